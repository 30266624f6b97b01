/*
 * Fills three dependency fields of a MultipleFragment from Dagger providers: a progress dialog, a
 * help dialog and a CommonCache. The constructor or the static create factory keeps the three
 * providers. injectMembers pulls one value from each and passes it to a matching static setter.
 * Each setter writes one field directly, so those fields must be visible from this package.
 */
package com.mh.multipleapp.ui.fragment;

import com.api.common.cache.CommonCache;
import com.api.common.dialog.ProgressDialog;
import com.mh.multipleapp.ui.dialog.HelpDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleFragment_MembersInjector implements MembersInjector<MultipleFragment> {
  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<HelpDialog> helpDialogProvider;

  private final Provider<CommonCache> commonCacheProvider;

  public MultipleFragment_MembersInjector(Provider<ProgressDialog> progressDialogProvider,
      Provider<HelpDialog> helpDialogProvider, Provider<CommonCache> commonCacheProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.helpDialogProvider = helpDialogProvider;
    this.commonCacheProvider = commonCacheProvider;
  }

  public static MembersInjector<MultipleFragment> create(
      Provider<ProgressDialog> progressDialogProvider, Provider<HelpDialog> helpDialogProvider,
      Provider<CommonCache> commonCacheProvider) {
    return new MultipleFragment_MembersInjector(progressDialogProvider, helpDialogProvider, commonCacheProvider);
  }

  @Override
  public void injectMembers(MultipleFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
    injectHelpDialog(instance, helpDialogProvider.get());
    injectCommonCache(instance, commonCacheProvider.get());
  }

  public static void injectProgressDialog(MultipleFragment instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectHelpDialog(MultipleFragment instance, HelpDialog helpDialog) {
    instance.helpDialog = helpDialog;
  }

  public static void injectCommonCache(MultipleFragment instance, CommonCache commonCache) {
    instance.commonCache = commonCache;
  }
}
