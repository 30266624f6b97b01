/*
 * Adds nothing to AbsActivity; subclasses name their binding type here, which bindingClass reads.
 */
package com.mh.multipleapp.ui2;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends AbsActivity<VB> {
  public BaseViewBindingActivity(boolean registerEventBus) {
    super(registerEventBus);
  }
}
