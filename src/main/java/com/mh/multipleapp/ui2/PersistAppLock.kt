package com.mh.multipleapp.ui2

import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.ui.entity.MultipleAppEntity

/**
 * Stores the app entity and its lock state in the cache.
 */
internal fun persistAppLock(activity: Ui2MainActivity, item: MultipleAppEntity) {
    activity.commonCache.setParcelable(CacheKV.appEntityKey(item.appPackage, item.userId), item)
    // The lock flag also gets its own key, built from the same package and userId pair.
    activity.commonCache.set(CacheKV.appLockKey(item.appPackage, item.userId), item.locked)
}
