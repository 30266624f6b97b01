/*
 * Sets the commonCache and shengjiDialog fields of a ChangeAppInfoFragment from two stored Dagger
 * providers. injectMembers asks each provider for one value and hands it to a static setter. The
 * setter assigns the field directly, so those fields must be reachable from this package.
 */
package com.mh.multipleapp.ui2;

import com.api.common.cache.CommonCache;
import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAppInfoFragment_MembersInjector implements MembersInjector<ChangeAppInfoFragment> {
  private final Provider<CommonCache> commonCacheProvider;

  private final Provider<ProgressDialog> shengjiDialogProvider;

  public ChangeAppInfoFragment_MembersInjector(Provider<CommonCache> commonCacheProvider,
      Provider<ProgressDialog> shengjiDialogProvider) {
    this.commonCacheProvider = commonCacheProvider;
    this.shengjiDialogProvider = shengjiDialogProvider;
  }

  public static MembersInjector<ChangeAppInfoFragment> create(
      Provider<CommonCache> commonCacheProvider, Provider<ProgressDialog> shengjiDialogProvider) {
    return new ChangeAppInfoFragment_MembersInjector(commonCacheProvider, shengjiDialogProvider);
  }

  @Override
  public void injectMembers(ChangeAppInfoFragment instance) {
    injectCommonCache(instance, commonCacheProvider.get());
    injectShengjiDialog(instance, shengjiDialogProvider.get());
  }

  public static void injectCommonCache(ChangeAppInfoFragment instance, CommonCache commonCache) {
    instance.commonCache = commonCache;
  }

  public static void injectShengjiDialog(ChangeAppInfoFragment instance,
      ProgressDialog shengjiDialog) {
    instance.shengjiDialog = shengjiDialog;
  }
}
