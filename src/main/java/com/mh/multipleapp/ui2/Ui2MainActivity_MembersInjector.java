/*
 * Sets the commonCache and shengjiDialog fields of a Ui2MainActivity, the same pair and order used
 * for ChangeAppInfoFragment. The constructor or create keeps both Dagger providers. injectMembers
 * fetches one value from each and passes it to a static setter that assigns the field directly.
 */
package com.mh.multipleapp.ui2;

import com.api.common.cache.CommonCache;
import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Ui2MainActivity_MembersInjector implements MembersInjector<Ui2MainActivity> {
  private final Provider<CommonCache> commonCacheProvider;

  private final Provider<ProgressDialog> shengjiDialogProvider;

  public Ui2MainActivity_MembersInjector(Provider<CommonCache> commonCacheProvider,
      Provider<ProgressDialog> shengjiDialogProvider) {
    this.commonCacheProvider = commonCacheProvider;
    this.shengjiDialogProvider = shengjiDialogProvider;
  }

  public static MembersInjector<Ui2MainActivity> create(Provider<CommonCache> commonCacheProvider,
      Provider<ProgressDialog> shengjiDialogProvider) {
    return new Ui2MainActivity_MembersInjector(commonCacheProvider, shengjiDialogProvider);
  }

  @Override
  public void injectMembers(Ui2MainActivity instance) {
    injectCommonCache(instance, commonCacheProvider.get());
    injectShengjiDialog(instance, shengjiDialogProvider.get());
  }

  public static void injectCommonCache(Ui2MainActivity instance, CommonCache commonCache) {
    instance.commonCache = commonCache;
  }

  public static void injectShengjiDialog(Ui2MainActivity instance,
      ProgressDialog shengjiDialog) {
    instance.shengjiDialog = shengjiDialog;
  }
}
