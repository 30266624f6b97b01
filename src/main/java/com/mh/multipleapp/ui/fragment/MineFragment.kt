/*
 * Builds the "mine" settings screen for a Hilt-injected fragment by filling the binding's views
 * once in initView. It writes the name and uid labels, gives each row a 24dp font icon, and
 * attaches click handlers. Those handlers open the auto-start permission dialog, the injected help
 * dialog, web pages for the user agreement and privacy policy, and the about screen. The only
 * state kept is the injected help dialog.
 */
package com.mh.multipleapp.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.api.common.categories.fontIcon
import com.api.common.categories.getAppName
import com.api.common.categories.privateUrl
import com.api.common.categories.protocolUrl
import com.api.common.categories.showMaterialDialog
import com.api.common.icon.Phosphor
import com.dzh.xbqcore.utils.CacheUtils
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.FragmentMineBinding
import com.mh.multipleapp.ui.app.App
import com.mh.multipleapp.ui.dialog.HelpDialog
import com.mh.multipleapp.ui2.Ui2AboutUsActivity
import com.mh.multipleapp.ui2.Ui2WebActivity
import com.mh.multipleapp.utils.AutoStartPermissionHelper
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    /**
     * Hilt fills this field when the fragment is injected, so it must not be read before then or
     * the lateinit access throws.
     */
    @Inject
    lateinit var helpDialog: HelpDialog

    override fun initView(
        binding: FragmentMineBinding,
        savedInstanceState: Bundle?
    ): Boolean {
        // The name label always shows the fixed not-logged-in text, whatever the cached login data
        // holds.
        binding.tvName.setText("未登录")
        // The uid comes from cached login data: a userId of 42 shows "uid:42", while a null userId
        // shows the network-error text instead.
        binding.tvUid.setText(CacheUtils.getLoginData().userId?.let { "uid:$it" } ?: "网络错误")
        // Every row icon is a Phosphor font glyph sized to 24dp; only the permission and help
        // icons below also set a color.
        binding.ivUserIcon.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_user_circle
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivFenxiang.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_share_network
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivDingwei.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_map_pin
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivHoutai.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon.pho_chat_centered_dots
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivQuanxian.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_shield_check
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivBeifen.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon.pho_copy
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivXieyi.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_list
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivYinsi.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_lock
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivGuanyu.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_info
            ).apply {
                sizeDp = 24
            }
        )
        binding.ivPermission.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_rocket
            ).apply {
                sizeDp = 24
                // colorRes tints this icon from a color resource, so it stands out from the
                // untinted icons above.
                colorRes = R.color.color_orange_500
            }
        )
        binding.ivHelp.setImageDrawable(
            fontIcon(
                requireContext(),
                Phosphor.Icon2.pho_question
            ).apply {
                sizeDp = 24
                colorRes = R.color.color_amber_500
            }
        )
        binding.llHoutai.setOnClickListener { }
        binding.llQuanxian.setOnClickListener { }
        binding.llPermission.setOnClickListener {
            // The dialog only explains the need; nothing changes until the positive button hands
            // off to the helper that opens the system auto-start settings.
            showMaterialDialog {
                title(text = "手动授权")
                message(
                    text = "为了更好的在后台运行分身服务, 请您在[自启动管理]中开启应用[${
                        getAppName(
                            context
                        )
                    }]自启动功能(已开启请忽略)."
                )
                positiveButton(text = "授权") {
                    AutoStartPermissionHelper.startToAutoStartSetting(context)
                }
                negativeButton(text = "取消")
            }
        }
        binding.llHelp.setOnClickListener {
            // The same injected dialog instance is shown on every click rather than a new one
            // being built.
            helpDialog.show()
        }
        binding.llXieyi.setOnClickListener {
            val app = requireContext().applicationContext
            // The application context must be the App class, because its softName and companyName
            // build the URL; any other type throws and ends the click with an exception.
            if (app !is App) throw IllegalArgumentException("不能强制转换")
            Ui2WebActivity.startActivity(
                requireContext(),
                "用户协议",
                protocolUrl(requireContext(), app.softName(), app.companyName())
            )
        }
        binding.llYinsi.setOnClickListener {
            val app = requireContext().applicationContext
            // This repeats the App check from the agreement row, since the privacy URL needs the
            // same two names.
            if (app !is App) throw IllegalArgumentException("不能强制转换")
            Ui2WebActivity.startActivity(
                requireContext(),
                "隐私政策",
                privateUrl(requireContext(), app.softName(), app.companyName())
            )
        }
        binding.llGuanyu.setOnClickListener {
            // The about screen is opened with a plain explicit intent that carries no extras.
            startActivity(Intent(requireContext(), Ui2AboutUsActivity::class.java))
        }
        return true
    }

    override fun loadData() {

    }
}
