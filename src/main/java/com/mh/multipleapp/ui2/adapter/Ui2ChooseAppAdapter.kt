/*
 * Fills each choose-app row with the app name, its APK file name (shown only when showFileName is
 * true) and a rounded 60dp icon loaded through Glide. A green Android font icon replaces missing
 * icon data. Recycling clears the row's Glide request.
 */
package com.mh.multipleapp.ui2.adapter

import androidx.core.view.isVisible
import com.api.common.categories.dp
import com.api.common.categories.fontIcon
import com.api.common.icon.Phosphor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mh.multipleapp.R
import com.mh.multipleapp.ui.entity.AppEntity
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import java.io.File

class Ui2ChooseAppAdapter(val showFileName: Boolean) :
    BaseQuickAdapter<AppEntity, Ui2ItemChooseAppHolder>(R.layout.ui2_item_choose_app) {
    override fun onViewRecycled(holder: Ui2ItemChooseAppHolder) {
        super.onViewRecycled(holder)
        // Cancel any pending load before the holder is reused, then drop the old drawable so no
        // stale icon shows.
        Glide.with(context).clear(holder.binding.icon)
        holder.binding.icon.setImageDrawable(null)
    }


    override fun convert(holder: Ui2ItemChooseAppHolder, item: AppEntity) {
        holder.binding.name.text = item.name
        // Only the last path segment is shown, e.g. "/a/b/base.apk" becomes "base.apk".
        holder.binding.filename.text = File(item.apkPath).name
        holder.binding.filename.isVisible = showFileName
        // Shared by both branches: 10dp corners and a 60dp square target, converted to pixels for
        // this context.
        val options = RequestOptions.bitmapTransform(RoundedCorners(10.dp(context)))
            .override(60.dp(context), 60.dp(context))
        if (item.iconData != null) {
            Glide.with(context).load(item.iconData)
                .apply(options)
                .into(holder.binding.icon)
        } else {
            // No icon data: fall back to a generic Android logo
            Glide.with(context)
                .load(context.fontIcon(Phosphor.Icon.pho_android_logo).apply {
                    sizeDp = 60
                    colorRes = R.color.color_green_500
                })
                .apply(options).into(holder.binding.icon)
        }
    }
}
