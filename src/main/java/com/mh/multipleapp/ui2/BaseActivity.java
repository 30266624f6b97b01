package com.mh.multipleapp.ui2;

import androidx.viewbinding.ViewBinding;

/**
 * VM names the screen's view model type; screens that need none pass BaseViewModel.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseViewBindingActivity<VB> {
  public BaseActivity(boolean registerEventBus) {
    super(registerEventBus);
  }
}
