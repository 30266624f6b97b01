package com.mh.multipleapp.ui2

import com.blankj.utilcode.util.ToastUtils
import com.mh.multipleapp.ui.entity.MultipleAppEntity

/**
 * Removes the lock from an app and persists the change.
 */
internal class UnlockAppAction(
        private val item: MultipleAppEntity,
        private val activity: Ui2MainActivity
) : () -> Unit {

    override fun invoke() {
        // Cleared before updateAppLock so the unlocked state is what gets saved.
        item.locked = false
        activity.updateAppLock(item)
        ToastUtils.showShort("\u5e94\u7528\u89e3\u9501\u6210\u529f")
    }

}
