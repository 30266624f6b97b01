/*
 * Declares one method that injects dependencies into a Ui2WebActivity.
 */
package com.mh.multipleapp.ui2;

public interface Ui2WebActivity_GeneratedInjector {
  void injectUi2WebActivity(Ui2WebActivity ui2WebActivity);
}
