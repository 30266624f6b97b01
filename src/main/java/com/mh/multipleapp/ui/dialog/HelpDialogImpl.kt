/*
 * Shows a themed bottom-sheet dialog listing fixed help questions and answers. The item list and
 * the dialog are built anew on every show() call.
 */
package com.mh.multipleapp.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.list.listItems
import com.api.common.categories.showMaterialDialogBottomSheetWithTheme
import com.mh.multipleapp.R

class HelpDialogImpl(val activity: AppCompatActivity) : HelpDialog {
    override fun show() {
        // These are plain text entries, not actions; the list is only for reading.
        val items: MutableList<CharSequence> = mutableListOf(
            "WX登录超时, 删除WX分身, 重新登录.",
            "如何升级修复分身? 答: 点击需要修复的分身图标, 选择升级修复.",
            "每个分身都要修复吗? 答: 修复一次就好.",
            "更新后闪退? 答: 多重复几次.",
            "我能在分身里面注册WX号吗? 答: 不建议在分身里面注册微信号.",
            "WX提示频繁更换手机需要验证? 答: 请勿频繁删除创建分身, 并用那个账号登录, 会造成多个设备登录, 需要验证WX好友解除风险."
        )
        activity.showMaterialDialogBottomSheetWithTheme(theme = R.style.XbqTheme_material_dialog_color) {
            title(text = "使用帮助")
            // The empty selection lambda means tapping an item does nothing.
            listItems(items = items,
                selection = { _, _, _ ->
                    // do nothing
                })
            // This is the dialog's only button; it has no click handler.
            positiveButton(text = "知道了")
        }
    }
}
