/*
 * Declares one method that injects dependencies into a ChangeAppInfoFragment.
 */
package com.mh.multipleapp.ui2;

public interface ChangeAppInfoFragment_GeneratedInjector {
  void injectChangeAppInfoFragment(ChangeAppInfoFragment changeAppInfoFragment);
}
