/*
 * Shows an about screen with the app icon, name, version, a support email row and a back button.
 * onCreate applies the ImmersionBar title-bar margin and then calls initView, which fills the
 * views and wires the two click handlers. Tapping the email row copies the address and confirms
 * with a toast, and the back button finishes the activity.
 */
package com.mh.multipleapp.ui2

import android.os.Bundle
import com.api.common.categories.appName
import com.api.common.categories.copyContentToClipboard
import com.api.common.categories.dp
import com.api.common.categories.fontIcon
import com.api.common.categories.toast
import com.api.common.categories.versionName
import com.api.common.icon.Phosphor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.Ui2ActivityAboutUsBinding
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Ui2AboutUsActivity : Hilt_Ui2AboutUsActivity(false) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds a top margin to the title bar equal to the status bar height, so the bar does not
        // sit under the status bar.
        ImmersionBar.with(this).titleBarMarginTop(binding.titlebar).init()
        initView()
    }

    fun initView() {
        // The launcher icon is rounded with a 20dp radius and resized to a 90dp square.
        val options = RequestOptions.bitmapTransform(RoundedCorners(20.dp(context)))
            .override(90.dp(context), 90.dp(context))
        Glide.with(context).load(R.drawable.icon).apply(options).into(binding.ivIcon)
        binding.ivEmail.setImageDrawable(fontIcon(Phosphor.Icon.pho_at).apply {
            sizeDp = 24
            colorRes = R.color.color_blue_500
        })
        binding.tvAppName.text = appName
        // For example, a versionName of 1.2 displays as "v1.2".
        binding.tvAppVersion.text = "v$versionName"
        binding.tvEmail.text = "客服邮箱: support@mail.example"
        binding.llEmail.setOnClickListener {
            // The address appears as a separate literal in the label, the copy and the toast, so
            // changing it means editing all three strings.
            copyContentToClipboard("support@mail.example")
            toast("邮箱 support@mail.example 已复制")
        }
        binding.btnback.setOnClickListener {
            finish()
        }
    }


}
