/*
 * Locks an entry by setting its locked flag, passing the changed entity to updateAppLock, then
 * showing a short toast.
 */
package com.mh.multipleapp.ui2

import com.blankj.utilcode.util.ToastUtils
import com.mh.multipleapp.ui.entity.MultipleAppEntity

class LockAppAction(private val item: MultipleAppEntity, private val activity: Ui2MainActivity) :
    () -> Unit {
    override fun invoke() {
        item.locked = true
        activity.updateAppLock(item)
        ToastUtils.showShort("应用加锁成功")
    }
}
