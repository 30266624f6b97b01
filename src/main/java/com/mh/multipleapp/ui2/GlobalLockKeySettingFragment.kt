/*
 * Shows one of two password panels in a dialog, picked from the mode argument. It either writes or
 * compares the single global lock secret kept in CommonCache. create builds the arguments, and the
 * caller sets the success callback before showing. onViewCreated wires the buttons of both panels,
 * though only one is visible. success runs the callback and then dismisses.
 */
package com.mh.multipleapp.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.api.common.cache.CommonCache
import com.api.common.categories.toast
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.databinding.Ui2DlgGlobalLockPasswordSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Global app-lock password dialog. MODE_SETTING (100) sets the password, MODE_INPUT (300) checks it.
 * The success callback runs only after a valid entry; cancel closes without it.
 */
@AndroidEntryPoint
class GlobalLockKeySettingFragment : Hilt_GlobalLockKeySettingFragment() {

    companion object {
        const val MODE_SETTING = 100
        const val MODE_INPUT = 300
        const val EXTRA_MODE = "EXTRA_MODE"
        const val EXTRA_TIP = "EXTRA_TIP"

        /**
         * Any mode other than 100 shows the input panel, because onViewCreated only tests for
         * MODE_SETTING. A null tip leaves the input panel's own description text.
         */
        fun create(mode: Int, tip: String?): GlobalLockKeySettingFragment {
            return GlobalLockKeySettingFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MODE, mode)
                    putString(EXTRA_TIP, tip)
                }
            }
        }
    }

    @Inject
    lateinit var commonCache: CommonCache

    lateinit var binding: Ui2DlgGlobalLockPasswordSettingBinding

    /**
     * This is not kept in the arguments. After the dialog is recreated from saved state it is
     * null, and success then only dismisses.
     */
    private var onSuccessCallback: (() -> Unit)? = null

    fun setOnSuccessCallback(cb: () -> Unit) {
        onSuccessCallback = cb
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Ui2DlgGlobalLockPasswordSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: mode 300 gives setting false, so the input panel shows and the setting panel
        // hides.
        val setting = requireArguments().getInt(EXTRA_MODE) == MODE_SETTING
        binding.pwdSetting.root.isVisible = setting
        binding.pwdInput.root.isVisible = !setting
        requireArguments().getString(EXTRA_TIP)?.let {
            binding.pwdInput.tvDescription.text = it
        }

        binding.pwdSetting.btnCancel.setOnClickListener { dismiss() }
        binding.pwdSetting.btnOk.setOnClickListener {
            val pwd = binding.pwdSetting.etPassword.text.toString()
            val confirm = binding.pwdSetting.etConfirmPassword.text.toString()
            // The empty check comes first, so two empty fields are reported as empty rather than
            // passing as a match and being saved.
            if (pwd.isEmpty() || confirm.isEmpty()) {
                requireContext().toast("密码不能为空")
            } else if (pwd != confirm) {
                requireContext().toast("两次输入的密码不一致")
            } else {
                // Stored under the same key that MODE_INPUT later reads, replacing any earlier
                // value.
                commonCache.set(CacheKV.globalLockSecretKey(), pwd)
                success()
            }
        }

        binding.pwdInput.btnCancel.setOnClickListener { dismiss() }
        binding.pwdInput.btnOk.setOnClickListener {
            val pwd = binding.pwdInput.etPassword.text.toString()
            // An empty entry fails before the comparison. When no secret is stored and get returns
            // null, no entry can match either.
            if (pwd.isNotEmpty() && pwd == commonCache.get(CacheKV.globalLockSecretKey())) {
                success()
            } else {
                requireContext().toast("密码错误")
            }
        }
    }

    private fun success() {
        // Runs before dismiss, so callbacks can still use requireContext().
        onSuccessCallback?.invoke()
        dismiss()
    }
}
