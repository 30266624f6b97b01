/*
 * Dialog callback with an empty body, so choosing it triggers no extra action.
 */
package com.mh.multipleapp.ui2

import com.afollestad.materialdialogs.MaterialDialog

object ShujuDialogCancel : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {

    }
}
