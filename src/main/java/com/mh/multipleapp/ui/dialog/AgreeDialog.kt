/*
 * Shows a consent dialog about the user agreement and privacy policy. The dialog is built by
 * showMaterialDialogNoAutoDismiss as soon as the object is constructed. Its body text holds two
 * phrases that links() makes clickable, each calling its own callback. The two buttons call
 * okCallback or noCallback and then close the dialog.
 */
package com.mh.multipleapp.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.customview.customView
import com.api.common.categories.showMaterialDialogNoAutoDismiss
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.applyLinks
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.DialogAgreeBinding

class AgreeDialog(
    val activity: FragmentActivity,
    val protocolCallback: () -> Unit,
    val privateCallback: () -> Unit,
    val okCallback: () -> Unit,
    val noCallback: () -> Unit
) :
    LifecycleOwner {

    /**
     * This must stay declared before dialog, because property initializers run in order and the
     * dialog builder reads binding.
     */
    val binding: DialogAgreeBinding = DialogAgreeBinding.inflate(activity.layoutInflater)

    /**
     * The dialog has no lifecycle of its own; it reports the host activity's lifecycle.
     */
    override fun getLifecycle(): Lifecycle {
        return activity.lifecycle
    }

    @SuppressLint("SetTextI18n")
    val dialog = activity.showMaterialDialogNoAutoDismiss {
        title(text = "温馨提示")
        binding.tvContent.setText("亲爱的用户, 感谢您一直以来的支持. 我们深知个人信息对您的重要性, 我们将竭力保护您的个人信息安全可控. 为了给您提供更安全可靠的服务, 并更好的保护您的权益, 请您仔细阅读 \n\n" +
                "\t用户协议 \n\n\t隐私政策")
        binding.tvContent.applyLinks(links())
        customView(view = binding.root)
        // Both buttons dismiss explicitly after their callback, so callbacks run while the dialog
        // is still open.
        positiveButton(text = "同意并继续") {
            okCallback()
            it.dismiss()
        }
        negativeButton(text = "拒绝并退出") {
            noCallback()
            it.dismiss()
        }
    }

    /**
     * The Link texts must match phrases in tvContent exactly for applyLinks to style them. Both
     * links use the same blue colour.
     */
    private fun links(): MutableList<Link> {
        val result = mutableListOf<Link>()
        result.add(Link("用户协议").apply {
            textColor = activity.resources.getColor(R.color.color_blue_500)
            onClickListener = {
                protocolCallback()
            }
        })
        result.add(Link("隐私政策").apply {
            textColor = activity.resources.getColor(R.color.color_blue_500)
            onClickListener = {
                privateCallback()
            }
        })
        return result
    }

    /**
     * This lets callers close the dialog without pressing either button.
     */
    fun dismiss() {
        dialog.dismiss()
    }

}
