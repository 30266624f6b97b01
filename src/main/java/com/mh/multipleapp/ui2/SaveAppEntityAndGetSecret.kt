package com.mh.multipleapp.ui2

import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.ui.entity.MultipleAppEntity

/**
 * Stores the app entity in the cache and returns the global lock secret.
 */
internal fun saveAppEntityAndGetSecret(activity: Ui2MainActivity, entity: MultipleAppEntity): String? {
    // Keyed by package plus userId, so each clone of one package is stored separately.
    activity.commonCache.setParcelable(CacheKV.appEntityKey(entity.appPackage, entity.userId), entity)
    // Return type allows null.
    return activity.commonCache.get(CacheKV.globalLockSecretKey())
}
