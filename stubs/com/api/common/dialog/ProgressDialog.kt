// Stand-in: replaces com.api.common.dialog.ProgressDialog (the maker's common library, not served here).
// Wraps one android.app.ProgressDialog per activity, created on first show.
package com.api.common.dialog

import android.app.Activity

@Suppress("DEPRECATION")
class ProgressDialog(private val activity: Activity) {
    private var dialog: android.app.ProgressDialog? = null
    private var cancelOnTouchOutside = true

    fun show(message: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val d = dialog ?: android.app.ProgressDialog(activity).also { dialog = it }
        d.setMessage(message)
        d.setCanceledOnTouchOutside(cancelOnTouchOutside)
        if (!d.isShowing) d.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun cancelOnTouchOutside(cancel: Boolean) {
        cancelOnTouchOutside = cancel
        dialog?.setCanceledOnTouchOutside(cancel)
    }
}
