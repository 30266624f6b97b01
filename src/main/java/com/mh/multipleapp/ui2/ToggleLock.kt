package com.mh.multipleapp.ui2

import com.api.common.await
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.ui.entity.MultipleAppEntity

/**
 * Loads the global lock secret and shows the unlock or lock dialog depending on the item's state.
 */
internal suspend fun toggleLock(activity: Ui2MainActivity, item: MultipleAppEntity) {
    // The secret is fetched once and passed to whichever dialog opens.
    val secret = await { activity.commonCache.get(CacheKV.globalLockSecretKey()) }
    // A locked item gets the unlock dialog, an unlocked one the lock dialog.
    if (item.locked) {
        activity.showUnlockDialog(item, secret)
    } else {
        activity.showLockDialog(item, secret)
    }
}
