package com.mh.multipleapp.ui2

import com.afollestad.materialdialogs.MaterialDialog
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.mh.multipleapp.ui.entity.MultipleAppEntity

class ShujuDialogConfirm(
    private val activity: Ui2MainActivity,
    private val appEntity: MultipleAppEntity
) :
    (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        // The toast shows only after clearAppData returns, and the dialog callback doesn't wait
        // for it.
        activity.launch {
            activity.appViewModel.clearAppData(appEntity)
            activity.toast("分身数据清除成功")
        }
    }
}
