/*
 * Declares one method that injects dependencies into a GlobalLockKeySettingFragment.
 */
package com.mh.multipleapp.ui2;

public interface GlobalLockKeySettingFragment_GeneratedInjector {
  void injectGlobalLockKeySettingFragment(GlobalLockKeySettingFragment globalLockKeySettingFragment);
}
