/*
 * Supplies the helpDialog field of a Ui2SettingActivity from one stored Dagger provider.
 */
package com.mh.multipleapp.ui2;

import com.mh.multipleapp.ui.dialog.HelpDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Ui2SettingActivity_MembersInjector implements MembersInjector<Ui2SettingActivity> {
  private final Provider<HelpDialog> helpDialogProvider;

  public Ui2SettingActivity_MembersInjector(Provider<HelpDialog> helpDialogProvider) {
    this.helpDialogProvider = helpDialogProvider;
  }

  public static MembersInjector<Ui2SettingActivity> create(
      Provider<HelpDialog> helpDialogProvider) {
    return new Ui2SettingActivity_MembersInjector(helpDialogProvider);
  }

  @Override
  public void injectMembers(Ui2SettingActivity instance) {
    injectHelpDialog(instance, helpDialogProvider.get());
  }

  /**
   * Writes the field directly, so helpDialog must be reachable from this package.
   */
  public static void injectHelpDialog(Ui2SettingActivity instance, HelpDialog helpDialog) {
    instance.helpDialog = helpDialog;
  }
}
