// Stand-in: replaces the sizeDp / colorRes / actionBar() extensions of com.mikepenz.iconics.utils from
// Android-Iconics 5 (only 4.x is served here).
package com.mikepenz.iconics.utils

import androidx.core.content.res.ResourcesCompat
import com.mikepenz.iconics.IconicsDrawable

var IconicsDrawable.sizeDp: Int
    get() = (sizePx / res.displayMetrics.density + 0.5f).toInt()
    set(value) {
        sizePx = (value * res.displayMetrics.density + 0.5f).toInt()
    }

var IconicsDrawable.colorRes: Int
    get() = colorResId
    set(value) {
        colorResId = value
        color = ResourcesCompat.getColor(res, value, null)
    }

/** Action bar icon size: 24dp with 1dp padding. */
fun IconicsDrawable.actionBar(): IconicsDrawable = apply {
    sizeDp = 24
    paddingPx = (res.displayMetrics.density + 0.5f).toInt()
}
