/*
 * Fills in a MaterialDialog handed to invoke by setting the title, the warning icon and the
 * message, then attaching both buttons, and finally recoloring the positive button's text. The
 * positive click gets a ShujuDialogConfirm built from the stored activity and entity, while the
 * negative click uses the shared ShujuDialogCancel. The class keeps no state beyond its three
 * constructor values.
 */
package com.mh.multipleapp.ui2

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.mh.multipleapp.R
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mikepenz.iconics.IconicsDrawable

/**
 * Sets up the dialog that asks before clearing a clone's data.
 */
internal class ShanchuDialogConfigurator(
        private val warning: IconicsDrawable,
        private val activity: Ui2MainActivity,
        private val appEntity: MultipleAppEntity
) : (@JvmSuppressWildcards MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        dialog.title(text = "\u6e05\u9664\u8b66\u544a")
        // The drawable is used exactly as passed, so any tint or size must be set on it before
        // this runs.
        dialog.icon(drawable = warning)
        dialog.message(text = "\u662f\u5426\u6e05\u9664\u5206\u8eab\u6570\u636e?")
        shanchuDialogPositiveButtonConfigure(dialog)
        shanchuDialogNegativeButtonConfigure(dialog)
        // This step comes last so that the positive button already exists when its text color is
        // changed to the red color from the activity's resources.
        dialog.getActionButton(WhichButton.POSITIVE)
                .updateTextColor(activity.resources.getColor(R.color.color_red_500))
    }

    private fun shanchuDialogPositiveButtonConfigure(dialog: MaterialDialog) {
        // Confirming hands this activity and entity to ShujuDialogConfirm.
        dialog.positiveButton(
                text = "\u786e\u5b9a\u6e05\u9664",
                click = ShujuDialogConfirm(activity, appEntity)
        )
    }

    private fun shanchuDialogNegativeButtonConfigure(dialog: MaterialDialog) {
        // Cancelling runs the shared ShujuDialogCancel, which needs no entity.
        dialog.negativeButton(
                text = "\u53d6\u6d88\u6e05\u9664",
                click = ShujuDialogCancel
        )
    }

}
