package com.mh.multipleapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Walks up past non-generic superclasses (such as Hilt_X) to the first ViewBinding type
        // argument, and calls its static inflate(LayoutInflater, ViewGroup, boolean).
        val bindingClass = generateSequence<Class<*>>(javaClass) { it.superclass }
            .mapNotNull { it.genericSuperclass as? ParameterizedType }
            .flatMap { it.actualTypeArguments.asSequence() }
            .first { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initView(binding, savedInstanceState)) {
            loadData()
        }
    }

    /**
     * Returns whether loadData should run next.
     */
    open fun initView(binding: VB, savedInstanceState: Bundle?): Boolean {
        return true
    }

    open fun loadData() {
    }
}
