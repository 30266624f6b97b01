package com.mh.multipleapp.ui2

import com.afollestad.materialdialogs.MaterialDialog
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.mh.multipleapp.ui.entity.MultipleAppEntity

/**
 * Reinstalls the clone while a progress dialog is shown.
 */
internal class ShengjiConfirmAction(
        private val activity: Ui2MainActivity,
        private val appEntity: MultipleAppEntity
) : (@JvmSuppressWildcards MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        // Runs inside activity.launch so repairApp is awaited before the dialog is dismissed.
        activity.launch {
            activity.shengjiDialog.show("\u6b63\u5728\u5347\u7ea7\u4fee\u590d...")
            activity.appViewModel.repairApp(appEntity)
            // Reached only if repairApp returns normally; if it throws, the progress dialog
            // stays shown.
            activity.shengjiDialog.dismiss()
            activity.toast("\u5347\u7ea7\u4fee\u590d\u6210\u529f")
        }
    }

}
