/*
 * Writes the entity into commonCache as a Parcelable, keyed by CacheKV.appEntityKey built from its
 * appPackage and userId.
 */
package com.mh.multipleapp.ui2

import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.ui.entity.MultipleAppEntity

fun Ui2MainActivity.saveAppEntityToCache(multipleAppEntity: MultipleAppEntity) {
    commonCache.setParcelable(
        CacheKV.appEntityKey(
            multipleAppEntity.appPackage,
            multipleAppEntity.userId
        ), multipleAppEntity
    )
}
