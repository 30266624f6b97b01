package com.mh.multipleapp.ui.fragment

import androidx.fragment.app.Fragment
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.ui.entity.MultipleAppEntity

/**
 * Stores the entity where Ui2AppLauncherActivity reads it, keyed by package plus userId. The
 * fragment must be a MultipleFragment, whose injected commonCache is used.
 */
fun clickAppEntityBlock(fragment: Fragment, entity: MultipleAppEntity) {
    if (fragment !is MultipleFragment) {
        throw IllegalArgumentException("不能强制转换")
    }
    fragment.commonCache.setParcelable(CacheKV.appEntityKey(entity.appPackage, entity.userId), entity)
}
