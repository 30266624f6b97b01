/*
 * Builds a vertically stacked, centered tile with an icon above a label, and fills it from a
 * MultipleAppEntity. Every constructor calls init, which creates both child views with a default
 * cog icon and default text. Later, setApp replaces the label and loads the icon through Glide. It
 * uses the fake icon first, then the real icon, and finally a green Android font icon.
 */
package com.mh.multipleapp.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.api.common.categories.dp
import com.api.common.categories.fontIcon
import com.api.common.icon.Phosphor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mh.multipleapp.R
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp

class AppItemView : LinearLayoutCompat {
    lateinit var imageView: ImageView
    lateinit var textView: TextView

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Lazy, so the 64dp value is resolved from context on first use in init. The same value sizes
     * both the ImageView and the Glide override, so the loaded bitmap matches its frame.
     */
    val appIconSize by lazy { 64.dp(context) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Must run before setApp, because setApp writes to the lateinit views; calling setApp earlier
     * would throw UninitializedPropertyAccessException.
     */
    fun init(context: Context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        imageView = ImageView(context)
        imageView.layoutParams = LayoutParams(appIconSize, appIconSize)
        imageView.setImageResource(R.drawable.ic_cog)
        addView(imageView)
        textView = TextView(context)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The 8dp top margin sets the label apart from the icon above it.
        layoutParams.setMargins(0, 8.dp(context), 0, 0)
        textView.layoutParams = layoutParams
        // This default text stays visible until setApp replaces it.
        textView.text = "哈哈哈"
        addView(textView)
    }

    /**
     * Holds the last entity passed to setApp, and is null until the first call.
     */
    var data: MultipleAppEntity? = null
    fun setApp(entity: MultipleAppEntity) {
        data = entity
        // A non-null fakeName takes priority over the real name.
        textView.text = entity.fakeName ?: entity.name
        // All three icon sources share these options, so each icon comes out 64dp square with 25dp
        // rounded corners.
        val options = RequestOptions.bitmapTransform(RoundedCorners(25.dp(context))).override(appIconSize, appIconSize)
        if (entity.fakeIconData != null) {
            Glide.with(context).load(entity.fakeIconData).apply(options).into(imageView)
        } else {
            if (entity.iconData != null) {
                Glide.with(context).load(entity.iconData).apply(options).into(imageView)
            } else {
                // No icon data available: fall back to a generic Android logo
                Glide.with(context)
                    .load(context.fontIcon(Phosphor.Icon.pho_android_logo).apply {
                        sizeDp = 60
                        colorRes = R.color.color_green_500
                    })
                    .apply(options)
                    .into(imageView)
            }
        }
    }

}
