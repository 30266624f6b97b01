/*
 * Styling lambda that sets an IconicsDrawable in place to the color_red_500 colour resource and a
 * 60 dp size.
 */
package com.mh.multipleapp.ui2

import com.mh.multipleapp.R
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.setColorRes
import com.mikepenz.iconics.utils.setSizeDp

object ShanchuWarningIcon : (IconicsDrawable) -> Unit {
    override fun invoke(it: IconicsDrawable) {
        it.setColorRes(R.color.color_red_500)
        it.setSizeDp(60)
    }
}
