/*
 * Adapter entry holding one selectable icon's image bytes, view type 100.
 */
package com.mh.multipleapp.ui2.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class IconItem(val icon: ByteArray) : MultiItemEntity {
	override val itemType: Int
		get() = type

	companion object {
		const val type = 100
	}
}
