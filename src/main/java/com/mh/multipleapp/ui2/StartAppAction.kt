package com.mh.multipleapp.ui2

import com.mh.multipleapp.ui.entity.MultipleAppEntity

/**
 * Opens the launcher activity for the given app.
 */
internal class StartAppAction(
        private val fragment: GlobalLockKeySettingFragment,
        private val item: MultipleAppEntity
) : () -> Unit {

    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is detached when clicked.
        val context = fragment.requireContext()
        Ui2AppLauncherActivity.startActivity(context, item)
    }

}
