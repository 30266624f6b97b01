/*
 * Adapter entry for the add-icon slot; a null icon shows a placeholder.
 */
package com.mh.multipleapp.ui2.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class AddIconItem(var icon: ByteArray?) : MultiItemEntity {
	override val itemType: Int
		get() = type

	companion object {
		const val type = 300
	}
}
