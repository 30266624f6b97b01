package com.mh.multipleapp.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

/**
 * Inflates the binding class named by the subclass's type argument. loadData runs only when
 * initView returns true. When registerEventBus is true the fragment is registered with EventBus
 * from onCreate to onDestroy.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding>(private val registerEventBus: Boolean) : Fragment() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (registerEventBus) EventBus.getDefault().register(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbsActivity.bindingClass(javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initView(binding, savedInstanceState)) loadData()
    }

    open fun initView(binding: VB, savedInstanceState: Bundle?): Boolean = true

    open fun loadData() {}

    override fun onDestroy() {
        if (registerEventBus) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
