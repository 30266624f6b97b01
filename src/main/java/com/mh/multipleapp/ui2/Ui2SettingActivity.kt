/*
 * Builds the second-style settings screen: it fills the user header from cached login data, gives
 * each settings row a 24dp Phosphor font icon in its own color, and wires the row clicks. Rows
 * lead to the help dialog, the agreement and privacy pages in Ui2WebActivity, the about screen, or
 * a feedback email. URLs for the web pages come from the App subclass of the application context,
 * so those two rows depend on that cast. All work happens once in initView, called from onCreate.
 */
package com.mh.multipleapp.ui2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.api.common.categories.copyContentToClipboard
import com.api.common.categories.fontIcon
import com.api.common.categories.getAppName
import com.api.common.categories.privateUrl
import com.api.common.categories.protocolUrl
import com.api.common.categories.toast
import com.api.common.icon.Phosphor
import com.blankj.utilcode.util.ActivityUtils
import com.dzh.xbqcore.utils.CacheUtils
import com.gyf.immersionbar.ImmersionBar
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.Ui2ActivitySettingBinding
import com.mh.multipleapp.ui.app.App
import com.mh.multipleapp.ui.dialog.HelpDialog
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Ui2SettingActivity : Hilt_Ui2SettingActivity(false) {

    /**
     * Injected by Hilt and only read inside the help row's click listener, so each click shows
     * this same dialog instance.
     */
    @Inject
    lateinit var helpDialog: HelpDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // initView runs after super.onCreate, where the Hilt base class injects helpDialog and the
        // base activity's setup runs before any view from binding is touched.
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        // titleBarMarginTop gives contentView a top margin equal to the status bar height, so the
        // content sits below the immersive status bar; nothing is applied until init() is called.
        ImmersionBar.with(this).apply {
            titleBarMarginTop(binding.contentView)
        }.init()
        // The name label is set to the same fixed text every time, whatever the login data holds.
        binding.tvName.text = "未登录"
        // A cached userId of 123 shows as "uid:123"; a null userId shows the fallback text
        // instead.
        binding.tvUid.text = CacheUtils.getLoginData().userId?.let { "uid:$it" } ?: "网络错误"
        // Every icon below is built the same way, at 24dp, and only the glyph and color resource
        // differ between rows.
        binding.ivUserIcon.setImageDrawable(
            fontIcon(Phosphor.Icon2.pho_user_circle)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_light_blue_500
                })
        binding.ivFenxiang.setImageDrawable(
            fontIcon(Phosphor.Icon2.pho_share_network)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_blue_500
                })
        binding.ivDingwei.setImageDrawable(
            fontIcon(Phosphor.Icon2.pho_map_pin)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_red_500
                })
        binding.ivHoutai.setImageDrawable(
            fontIcon(Phosphor.Icon.pho_chat_centered_dots)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_green_500
                })
        binding.ivQuanxian.setImageDrawable(
            fontIcon(Phosphor.Icon2.pho_shield_check)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_teal_500
                })
        binding.ivBeifen.setImageDrawable(
            fontIcon(Phosphor.Icon.pho_copy)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_orange_500
                })
        binding.ivXieyi.setImageDrawable(
            fontIcon(Phosphor.Icon2.pho_list)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_orange_500
                })
        binding.ivYinsi.setImageDrawable(
            fontIcon(Phosphor.Icon2.pho_lock)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_cyan_500
                })
        binding.ivGuanyu.setImageDrawable(
            fontIcon(Phosphor.Icon2.pho_info)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_grey_500
                })
        binding.ivHelp.setImageDrawable(
            fontIcon(Phosphor.Icon2.pho_question)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_amber_500
                })

        binding.btnback.setOnClickListener {
            // Closing this activity returns to whatever screen opened it.
            finish()
        }
        binding.llHoutai.setOnClickListener {

        }
        binding.llQuanxian.setOnClickListener {

        }
        binding.llHelp.setOnClickListener {
            helpDialog.show()
        }
        binding.llXieyi.setOnClickListener {
            // Clicking the row throws unless applicationContext is App, whose softName() and
            // companyName() build the URL.
            val appContext = applicationContext as? App ?: throw IllegalArgumentException("不能强制转换")
            Ui2WebActivity.startActivity(
                this, "用户协议", protocolUrl(
                    this,
                    appContext.softName(), appContext.companyName()
                )
            )
        }
        binding.llYinsi.setOnClickListener {
            // Same cast and failure rule as the agreement row; only the page title and privateUrl
            // differ.
            val appContext = applicationContext as? App ?: throw IllegalArgumentException("不能强制转换")
            Ui2WebActivity.startActivity(
                this, "隐私政策", privateUrl(this, appContext.softName(),
                    appContext.companyName()
                )
            )
        }
        binding.llGuanyu.setOnClickListener {
            // ActivityUtils starts the about screen without an explicit context argument, so no
            // extras are passed.
            ActivityUtils.startActivity(
                Ui2AboutUsActivity::class.java
            )
        }
        binding.ivEmail.setImageDrawable(
            fontIcon(Phosphor.Icon.pho_at)
                .apply {
                    sizeDp = 24
                    colorRes = R.color.color_blue_500
                })
        binding.llEmail.setOnClickListener {
            // Open a mail client; fall back to copying the address
            val data = Intent(Intent.ACTION_SENDTO)
            val email = "service@mail.example"
            data.data = Uri.parse("mailto:$email")
            data.putExtra(Intent.EXTRA_SUBJECT, "你好,功能反馈")
            // The body carries the app name, package name and cached userId, so support can
            // identify the install; a null userId is concatenated into the text as "null".
            data.putExtra(
                Intent.EXTRA_TEXT, "我正在使用APP:" + getAppName(this) + ",包名:" + packageName
                        + ",uid:" + CacheUtils.getLoginData().userId + " \n\n"
            )
            // resolveActivity returns null when no installed app handles mailto, and then the
            // address is copied to the clipboard instead of launching.
            if (data.resolveActivity(packageManager) != null) {
                try {
                    // Launching can still throw even after a handler resolved; the catch logs the
                    // error and falls back the same way as the no-handler branch, so the user
                    // always gets either a mail client or the copied address.
                    startActivity(data)
                } catch (e: Exception) {
                    Logger.e(e, "")
                    copyContentToClipboard(this, email)
                    toast(this, "客服邮箱已复制.")
                }
            } else {
                copyContentToClipboard(this, email)
                toast(this, "客服邮箱已复制.")
            }
        }
    }

}
