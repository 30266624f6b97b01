/*
 * Declares one method that injects dependencies into a Ui2ChooseAppFragment.
 */
package com.mh.multipleapp.ui2;

public interface Ui2ChooseAppFragment_GeneratedInjector {
  void injectUi2ChooseAppFragment(Ui2ChooseAppFragment ui2ChooseAppFragment);
}
