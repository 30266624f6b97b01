/*
 * Supplies the progressDialog field of a Ui2ChooseAppFragment from one stored Dagger provider.
 */
package com.mh.multipleapp.ui2;

import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Ui2ChooseAppFragment_MembersInjector implements MembersInjector<Ui2ChooseAppFragment> {
  private final Provider<ProgressDialog> progressDialogProvider;

  public Ui2ChooseAppFragment_MembersInjector(
      Provider<ProgressDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<Ui2ChooseAppFragment> create(
      Provider<ProgressDialog> progressDialogProvider) {
    return new Ui2ChooseAppFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(Ui2ChooseAppFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(Ui2ChooseAppFragment instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
