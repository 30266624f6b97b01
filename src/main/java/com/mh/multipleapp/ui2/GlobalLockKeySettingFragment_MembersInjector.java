/*
 * Supplies the single commonCache field of a GlobalLockKeySettingFragment from a stored Dagger
 * provider.
 */
package com.mh.multipleapp.ui2;

import com.api.common.cache.CommonCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalLockKeySettingFragment_MembersInjector implements MembersInjector<GlobalLockKeySettingFragment> {
  private final Provider<CommonCache> commonCacheProvider;

  public GlobalLockKeySettingFragment_MembersInjector(
      Provider<CommonCache> commonCacheProvider) {
    this.commonCacheProvider = commonCacheProvider;
  }

  public static MembersInjector<GlobalLockKeySettingFragment> create(
      Provider<CommonCache> commonCacheProvider) {
    return new GlobalLockKeySettingFragment_MembersInjector(commonCacheProvider);
  }

  @Override
  public void injectMembers(GlobalLockKeySettingFragment instance) {
    injectCommonCache(instance, commonCacheProvider.get());
  }

  /**
   * Can also be called on its own to set the field without going through a provider.
   */
  public static void injectCommonCache(GlobalLockKeySettingFragment instance,
      CommonCache commonCache) {
    instance.commonCache = commonCache;
  }
}
