/*
 * Declares one method that injects dependencies into a Ui2AppLauncherActivity.
 */
package com.mh.multipleapp.ui2;

public interface Ui2AppLauncherActivity_GeneratedInjector {
  void injectUi2AppLauncherActivity(Ui2AppLauncherActivity ui2AppLauncherActivity);
}
