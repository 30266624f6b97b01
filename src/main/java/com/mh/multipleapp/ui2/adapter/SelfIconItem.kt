/*
 * Adapter entry that Ui2AppIconAdapter labels as the default icon, view type 200.
 */
package com.mh.multipleapp.ui2.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class SelfIconItem(val icon: ByteArray) : MultiItemEntity {
	override val itemType: Int
		get() = type

	companion object {
		const val type = 200
	}
}
