/*
 * Declares one method that injects dependencies into a Ui2AboutUsActivity.
 */
package com.mh.multipleapp.ui2;

public interface Ui2AboutUsActivity_GeneratedInjector {
  void injectUi2AboutUsActivity(Ui2AboutUsActivity ui2AboutUsActivity);
}
