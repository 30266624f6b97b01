// Stand-in: replaces com.api.common.ad.view.SplashView (the maker's ad library, not rebuilt here).
// An empty FrameLayout: no splash ad is shown, showAd goes straight on to the callback.
package com.api.common.ad.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.api.common.ad.module.ADControl

class SplashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Suppress("UNUSED_PARAMETER")
    fun showAd(adControl: ADControl, callback: () -> Unit) = callback()
}
