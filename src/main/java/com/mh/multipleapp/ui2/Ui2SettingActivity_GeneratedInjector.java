/*
 * Declares one method that injects dependencies into a Ui2SettingActivity.
 */
package com.mh.multipleapp.ui2;

public interface Ui2SettingActivity_GeneratedInjector {
  void injectUi2SettingActivity(Ui2SettingActivity ui2SettingActivity);
}
