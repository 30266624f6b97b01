/*
 * Shows a grid of icon choices: IconItem entries, a SelfIconItem labelled as the default, and an
 * optional AddIconItem slot. selectedItem marks one entry, whose status label becomes visible.
 * Changing it refreshes both the old and the new row. addIconItem appends the add slot to the data
 * once, on its first assignment.
 */
package com.mh.multipleapp.ui2.adapter

import android.view.View
import com.api.common.categories.dp
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.Ui2ItemAppIconBinding

class Ui2AppIconAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, Ui2ItemAppIconHolder>(null) {
	init {
		addItemType(IconItem.type, R.layout.ui2_item_app_icon)
		addItemType(SelfIconItem.type, R.layout.ui2_item_app_icon)
		addItemType(AddIconItem.type, R.layout.ui2_item_app_icon)
	}

	override fun convert(holder: Ui2ItemAppIconHolder, item: MultiItemEntity) {
		if (item is AddIconItem) {
			holder.binding.checkstatus.text = "选中"
			// The add slot shows its label only when it is selected and already holds an image.
			// Without an image, it shows the ic_add_image placeholder instead.
			holder.binding.checkstatus.visibility = if (selectedItem == item && item.icon != null) View.VISIBLE else View.GONE
			if (item.icon != null) Glide.with(context).load(item.icon).override(50.dp(context), 50.dp(context)).into(holder.binding.appicon)
			else Glide.with(context).load(R.drawable.ic_add_image).override(50.dp(context), 50.dp(context)).into(holder.binding.appicon)
		} else if (item is SelfIconItem) {
			holder.binding.checkstatus.visibility = if (item == selectedItem) View.VISIBLE else View.GONE
			holder.binding.checkstatus.text = "默认"
			Glide.with(context).load(item.icon).override(50.dp(context), 50.dp(context)).into(holder.binding.appicon)
		} else if (item is IconItem) {
			holder.binding.checkstatus.text = "选中"
			holder.binding.checkstatus.visibility = if (item == selectedItem) View.VISIBLE else View.GONE
			Glide.with(context).load(item.icon).override(50.dp(context), 50.dp(context)).into(holder.binding.appicon)
		}
	}

	/**
	 * Only the first assignment has an effect. That value must be non-null, and later assignments,
	 * null included, are ignored.
	 */
	var addIconItem: AddIconItem? = null
		set(value) {
			if (field == null) {
				field = value
				addData(value!!)
			}
		}

	var selectedItem: MultiItemEntity? = null
		set(value) {
			// refresh the previously selected item before marking the new one
			if (field != null) {
				// indexOf uses equals, which for these item classes is reference identity, so the
				// same instance that is in data must be assigned. For example, moving the
				// selection from row 2 to row 5 refreshes row 2, then row 5.
				val indexOf = data.indexOf(field)
				// Updated before notifying, so the old row, when rebound, no longer matches
				// selectedItem and hides its label.
				field = value
				notifyItemChanged(indexOf)
			}
			field = value
			notifyItemChanged(data.indexOf(value))
		}
}
