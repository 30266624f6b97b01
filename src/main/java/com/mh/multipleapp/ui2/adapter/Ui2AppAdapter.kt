/*
 * Binds a list of AddAppEntity, AppEntity and MultipleAppEntity items into one shared item layout.
 * Each bind picks the name and an icon source for the item's type, and Glide loads that icon. When
 * no icon bytes exist, a Phosphor font icon is drawn instead. Recycled holders have their Glide
 * request cleared, so a reused view starts empty.
 */
package com.mh.multipleapp.ui2.adapter

import android.view.View
import com.api.common.categories.dp
import com.api.common.categories.fontIcon
import com.api.common.icon.Phosphor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.Ui2ItemAppBinding
import com.mh.multipleapp.ui.entity.AddAppEntity
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp

/**
 * Starts with no data; items are supplied later through the base adapter's data calls.
 */
class Ui2AppAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, Ui2ItemAppHolder>(null) {
	init {
		// All three types share one layout, so every holder exposes the same binding fields.
		addItemType(AddAppEntity.type, R.layout.ui2_item_app)
		addItemType(AppEntity.type, R.layout.ui2_item_app)
		addItemType(MultipleAppEntity.type, R.layout.ui2_item_app)
	}

	override fun convert(holder: Ui2ItemAppHolder, item: MultiItemEntity) {
		// Holders are reused across types, so the lock badge is reset on every bind and only the
		// MultipleAppEntity branch can show it again.
		holder.binding.lockIcon.visibility = View.GONE
		if (item is AddAppEntity) {
			// The add tile always shows the fixed label and a plus icon, sized 60 dp and tinted
			// colorOnPrimary.
			holder.binding.name.text = "添加应用"
			Glide.with(context).load(context.fontIcon(Phosphor.Icon2.pho_plus_circle).apply {
				sizeDp = 60
				colorRes = R.color.colorOnPrimary
			}).into(holder.binding.icon)
		} else if (item is AppEntity) {
			holder.binding.name.text = item.name
			// Plain app icons are scaled to 60 dp squares with 10 dp rounded corners.
			// MultipleAppEntity icons below use 100 dp and 25 dp.
			val options = RequestOptions.bitmapTransform(RoundedCorners(10.dp(context))).override(60.dp(context), 60.dp(context))
			if (item.iconData != null) {
				Glide.with(context).load(item.iconData).apply(options).into(holder.binding.icon)
			} else {
				Glide.with(context).load(context.fontIcon(Phosphor.Icon.pho_android_logo).apply {
					sizeDp = 60
					colorRes = R.color.colorOnPrimary
				}).apply(options).into(holder.binding.icon)
			}
		} else if (item is MultipleAppEntity) {
			// A non-empty fakeName or a set fakeIconData overrides the real one; with no icon data at
			// all, the Android logo is drawn.
			holder.binding.name.text = item.displayName()
			// Set on every bind in both directions, so a reused holder never keeps another item's
			// lock state.
			holder.binding.lockIcon.visibility = if (item.locked) View.VISIBLE else View.GONE
			val options = RequestOptions.bitmapTransform(RoundedCorners(25.dp(context))).override(100.dp(context), 100.dp(context))
			if (item.fakeIconData != null) {
				Glide.with(context).load(item.fakeIconData).apply(options).into(holder.binding.icon)
			} else if (item.iconData != null) {
				Glide.with(context).load(item.iconData).apply(options).into(holder.binding.icon)
			} else {
				Glide.with(context).load(context.fontIcon(Phosphor.Icon.pho_android_logo).apply {
					sizeDp = 60
					colorRes = R.color.colorOnPrimary
				}).apply(options).into(holder.binding.icon)
			}
		}
	}

	override fun onViewRecycled(holder: Ui2ItemAppHolder) {
		super.onViewRecycled(holder)
		// Cancels any pending load, so an image that finishes late cannot land in the view after
		// it has been rebound to another item.
		Glide.with(context).clear(holder.binding.icon)
		holder.binding.icon.setImageDrawable(null)
	}
}
