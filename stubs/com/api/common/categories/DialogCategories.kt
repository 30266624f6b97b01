// Stand-in: replaces the showMaterialDialog* helpers of com.api.common.categories (the maker's common
// library, not served here); they hand on to material-dialogs 3.3.0 (core + bottomsheets).
package com.api.common.categories

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

fun FragmentActivity.showMaterialDialog(block: MaterialDialog.() -> Unit): MaterialDialog =
    MaterialDialog(this).show(block)

fun Fragment.showMaterialDialog(block: MaterialDialog.() -> Unit): MaterialDialog =
    MaterialDialog(requireContext()).show(block)

/** Buttons do not close the dialog; their handlers dismiss it themselves. */
fun FragmentActivity.showMaterialDialogNoAutoDismiss(block: MaterialDialog.() -> Unit): MaterialDialog =
    MaterialDialog(this).show {
        noAutoDismiss()
        block()
    }

/** A bottom sheet dialog drawn with the given theme over the activity's own. */
fun FragmentActivity.showMaterialDialogBottomSheetWithTheme(
    theme: Int,
    block: MaterialDialog.() -> Unit
): MaterialDialog = MaterialDialog(ContextThemeWrapper(this, theme), BottomSheet()).show(block)
