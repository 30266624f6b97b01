/*
 * Tints an IconicsDrawable red and sets it to 60 dp in place; as a singleton object it keeps no
 * state between calls.
 */
package com.mh.multipleapp.ui2

import com.mh.multipleapp.R
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp

/**
 * Styles the warning icon shown in the clear-data dialog.
 */
internal object WarningIconConfigurator : (@JvmSuppressWildcards IconicsDrawable) -> Unit {
    override fun invoke(iconicsDrawable: IconicsDrawable) {
        iconicsDrawable.colorRes = R.color.color_red_500
        iconicsDrawable.sizeDp = 60
    }
}
