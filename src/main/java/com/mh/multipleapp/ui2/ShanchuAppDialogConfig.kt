/*
 * Fills in a MaterialDialog that confirms deleting an entry. The positive button starts a
 * coroutine on the activity. That coroutine shows shengjiDialog, suspends through deleteApp,
 * reports the change, dismisses, toasts, then finishes the activity. The negative button's
 * callback is empty.
 */
package com.mh.multipleapp.ui2

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.mh.multipleapp.R
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mikepenz.iconics.IconicsDrawable
import kotlinx.coroutines.delay

class ShanchuAppDialogConfig(
    private val warning: IconicsDrawable,
    private val activity: Ui2MainActivity,
    private val appEntity: MultipleAppEntity
) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        it.title(text = "删除警告")
        it.icon(drawable = warning)
        it.message(text = "是否删除分身?")
        it.positiveButton(text = "确定删除") {
            activity.launch {
                activity.shengjiDialog.show("正在删除分身...")
                activity.appViewModel.deleteApp(appEntity)
                // Runs after deleteApp returns, so the change is reported only once removal
                // finishes.
                activity.notifyAppChange(appEntity)
                activity.shengjiDialog.dismiss()
                activity.toast("分身已经删除")
                // finish runs 2000 ms after the toast, not as soon as deletion ends.
                delay(2000)
                activity.finish()
            }
        }
        it.negativeButton(text = "取消删除") {

        }
        // Recolours the positive button after positiveButton has set it up, using color_red_500
        // from resources.
        it.getActionButton(WhichButton.POSITIVE).updateTextColor(activity.resources.getColor(R.color.color_red_500))
    }
}
