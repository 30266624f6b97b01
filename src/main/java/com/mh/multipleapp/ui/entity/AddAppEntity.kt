package com.mh.multipleapp.ui.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The "add app" tile at the end of the clone grid.
 */
class AddAppEntity : MultiItemEntity {

    companion object {
        const val type = 1000
    }

    override val itemType: Int
        get() = type
}
