/*
 * Declares one method that injects dependencies into a Ui2ChooseAppActivity.
 */
package com.mh.multipleapp.ui2;

public interface Ui2ChooseAppActivity_GeneratedInjector {
  void injectUi2ChooseAppActivity(Ui2ChooseAppActivity ui2ChooseAppActivity);
}
