/*
 * Binds a mixed list of add tiles, installed apps and clones into one grid. Every type is
 * registered on the same layout, so convert always binds item_app's views and only the name and
 * icon source change with the entity class.
 */
package com.mh.multipleapp.ui.adapter

import com.api.common.categories.fontIcon
import com.api.common.icon.Phosphor
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.ItemAppBinding
import com.mh.multipleapp.ui.entity.AddAppEntity
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp

/**
 * Grid items on item_app for the add tile (1000), installed apps (1001) and clones (1002).
 */
class AppAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    init {
        addItemType(AddAppEntity.type, R.layout.item_app)
        addItemType(AppEntity.type, R.layout.item_app)
        addItemType(MultipleAppEntity.type, R.layout.item_app)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val binding = ItemAppBinding.bind(holder.itemView)
        // Each branch yields a name and icon-bytes pair; an item of any other class returns early
        // and leaves the recycled view as it was.
        val (name, iconData) = when (item) {
            is AddAppEntity -> "添加应用" to null
            is AppEntity -> item.name to item.iconData
            is MultipleAppEntity -> item.displayName() to (item.fakeIconData ?: item.iconData)
            else -> return
        }
        binding.name.text = name
        // Without icon bytes a font icon is drawn: a plus for the add tile, else the Android logo.
        if (iconData != null) {
            // For a clone these bytes are its fakeIconData when set, else its iconData.
            Glide.with(context).load(iconData).into(binding.icon)
        } else {
            // Glide is given a drawable built by fontIcon here instead of bytes.
            Glide.with(context).load(context.fontIcon(
                if (item is AddAppEntity) Phosphor.Icon2.pho_plus_circle else Phosphor.Icon.pho_android_logo
            ).apply {
                sizeDp = 48
                colorRes = R.color.color_blue_500
            }).into(binding.icon)
        }
    }
}
