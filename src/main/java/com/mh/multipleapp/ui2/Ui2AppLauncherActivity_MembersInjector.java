/*
 * Fills the shengjiDialog, commonCache and adControl fields of a Ui2AppLauncherActivity. The three
 * Dagger providers given to the constructor or create are kept in final fields. injectMembers
 * takes one value from each, in that order, and routes it through a static setter that writes the
 * activity's field directly.
 */
package com.mh.multipleapp.ui2;

import com.api.common.ad.module.ADControl;
import com.api.common.cache.CommonCache;
import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Ui2AppLauncherActivity_MembersInjector implements MembersInjector<Ui2AppLauncherActivity> {
  private final Provider<ProgressDialog> shengjiDialogProvider;

  private final Provider<CommonCache> commonCacheProvider;

  private final Provider<ADControl> adControlProvider;

  public Ui2AppLauncherActivity_MembersInjector(Provider<ProgressDialog> shengjiDialogProvider,
      Provider<CommonCache> commonCacheProvider, Provider<ADControl> adControlProvider) {
    this.shengjiDialogProvider = shengjiDialogProvider;
    this.commonCacheProvider = commonCacheProvider;
    this.adControlProvider = adControlProvider;
  }

  public static MembersInjector<Ui2AppLauncherActivity> create(
      Provider<ProgressDialog> shengjiDialogProvider, Provider<CommonCache> commonCacheProvider,
      Provider<ADControl> adControlProvider) {
    return new Ui2AppLauncherActivity_MembersInjector(shengjiDialogProvider, commonCacheProvider, adControlProvider);
  }

  @Override
  public void injectMembers(Ui2AppLauncherActivity instance) {
    injectShengjiDialog(instance, shengjiDialogProvider.get());
    injectCommonCache(instance, commonCacheProvider.get());
    injectAdControl(instance, adControlProvider.get());
  }

  public static void injectShengjiDialog(Ui2AppLauncherActivity instance,
      ProgressDialog shengjiDialog) {
    instance.shengjiDialog = shengjiDialog;
  }

  public static void injectCommonCache(Ui2AppLauncherActivity instance, CommonCache commonCache) {
    instance.commonCache = commonCache;
  }

  public static void injectAdControl(Ui2AppLauncherActivity instance, ADControl adControl) {
    instance.adControl = adControl;
  }
}
