package com.mh.multipleapp.ui.fragment

import androidx.viewbinding.ViewBinding
import com.mh.multipleapp.ui2.BaseViewBindingFragment

/**
 * The older UI's fragment base: the ui2 base, not registered with EventBus.
 */
abstract class BaseFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>(false)
