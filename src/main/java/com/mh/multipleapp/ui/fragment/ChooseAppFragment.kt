/*
 * Shows a three-column grid of apps, either installed apps or apk files from sdcard depending on
 * the ChooseType passed in the arguments, and lets the user pick one with a clone count. initView
 * reads the type and builds the adapter, and loadData later relies on both lateinit fields being
 * set. Tapping an item opens a count dialog whose minus and plus buttons keep the value between 1
 * and 99. Confirming passes the entity and the count to the hosting ChooseAppActivity.
 */
package com.mh.multipleapp.ui.fragment

import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.customview.customView
import com.api.common.categories.launch
import com.api.common.categories.showKeyboard
import com.api.common.categories.showMaterialDialog
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.ui.GridItemDecoration
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.DialogChooseAppCountBinding
import com.mh.multipleapp.databinding.FragmentChooseAppBinding
import com.mh.multipleapp.ui.activity.ChooseAppActivity
import com.mh.multipleapp.ui.adapter.AppAdapter
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.viewmodel.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseAppFragment : Hilt_ChooseAppFragment() {
    /**
     * loadData matches these two values by their type field, so new kinds need a new branch there.
     */
    companion object {
        /**
         * 已安装的app列表
         */
        val chooseAppList = ChooseType(0)

        /**
         * sdcard中的apk列表
         */
        val chooseSdcardApk = ChooseType(1)


        const val EXTRA_TYPE = "EXTRA_TYPE"
        /**
         * The type goes into the arguments Bundle rather than a field, so it is restored when the
         * system recreates the fragment.
         */
        fun fragment(type: ChooseType): ChooseAppFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_TYPE, type)
            val fragment = ChooseAppFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val appViewModel by viewModels<AppViewModel>()

    lateinit var type: ChooseType
    lateinit var appAdapter: AppAdapter

    @Inject
    lateinit var progressDialog: ProgressDialog

    override fun initView(
        binding: FragmentChooseAppBinding,
        savedInstanceState: Bundle?
    ): Boolean {
        // Without arguments this falls back to chooseAppList, the installed app list.
        type = arguments?.getParcelable<ChooseType>(EXTRA_TYPE) ?: chooseAppList

        appAdapter = AppAdapter()

        // The span count of 3 here matches the column count given to the item decoration below.
        binding.rvApp.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvApp.adapter = appAdapter
        binding.rvApp.addItemDecoration(GridItemDecoration(requireContext(), 3, 8))

        // Clicks are handled on the ll_root child view rather than the whole item, so the listener
        // below only fires for that id.
        appAdapter.addChildClickViewIds(R.id.ll_root)
        appAdapter.setOnItemChildClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                // A non-AppEntity item throws IllegalArgumentException instead of opening the
                // dialog.
                showCreateCountDialog(it as? AppEntity ?: throw IllegalArgumentException("不能强制转换"))
            }
        }
        return true
    }

    /**
     * 展示创建数量对话框
     */
    private fun showCreateCountDialog(appEntity: AppEntity) {
        val dialogChooseAppBinding = DialogChooseAppCountBinding.inflate(layoutInflater)
        requireActivity().showMaterialDialog {
            title(text = "分身数量")
            message(text = "请选择或者输入创建分身数量")
            customView(view = dialogChooseAppBinding.root)
            positiveButton(text = "确定") {
                // Only an empty trimmed value is rejected here; the 1 to 99 bounds are kept by the
                // buttons alone, so a typed number is passed on as it stands.
                if (dialogChooseAppBinding.etCount.text.toString().trim().isNullOrEmpty()) {
                    requireContext().toast("请输入或选择分身个数")
                } else {
                    callChoose(appEntity, dialogChooseAppBinding.etCount.text.toString().trim().toInt())
                }
            }
            negativeButton(text = "取消") {

            }
        }
        // The default of 1 is set before the text listener is attached, so that first change does
        // not run it.
        dialogChooseAppBinding.etCount.setText("1")
        // Each text change moves the cursor to the end of the text.
        dialogChooseAppBinding.etCount.addTextChangedListener(afterTextChanged = {
            dialogChooseAppBinding.etCount.setSelection(dialogChooseAppBinding.etCount.text.toString().length)
        })
        dialogChooseAppBinding.btnJian.setOnClickListener {
            val curCount = dialogChooseAppBinding.etCount.text.toString().trim()
            // An empty field counts as 0, which is at or below 1, so minus leaves it empty; "5"
            // becomes "4" and "1" stays "1".
            val curCountInt = if (curCount.isNotEmpty()) {
                curCount.toInt()
            } else {
                0
            }
            if (curCountInt <= 1) return@setOnClickListener
            dialogChooseAppBinding.etCount.setText("${curCountInt - 1}")
            dialogChooseAppBinding.etCount.setSelection(dialogChooseAppBinding.etCount.text.toString().length)

        }
        dialogChooseAppBinding.btnJia.setOnClickListener {
            val curCount = dialogChooseAppBinding.etCount.text.toString().trim()
            // An empty field counts as 0, so plus writes "1"; "98" becomes "99" and "99" stays
            // unchanged.
            val curCountInt = if (curCount.isNotEmpty()) {
                curCount.toInt()
            } else {
                0
            }
            if (curCountInt >= 99) return@setOnClickListener
            dialogChooseAppBinding.etCount.setText("${curCountInt + 1}")
            dialogChooseAppBinding.etCount.setSelection(dialogChooseAppBinding.etCount.text.toString().length)
        }
        requireActivity().showKeyboard(dialogChooseAppBinding.etCount)
    }

    fun callChoose(appEntity: AppEntity, count: Int) {
        val activity = requireActivity()
        // Only a ChooseAppActivity host can take the choice; any other host makes this throw.
        if (activity !is ChooseAppActivity) {
            throw IllegalArgumentException("不能强制转换")
        }
        activity.onChooseApp(appEntity, count)
    }

    override fun loadData() {
        // The progress dialog is shown before the list loads and dismissed only after setList, so
        // it covers the whole load.
        launch {
            progressDialog.show("正在加载...")
            // chooseAppList loads installed apps and chooseSdcardApk loads apks from sdcard. Any
            // other value shows an empty list.
            val apps = when (type.type) {
                chooseAppList.type -> {
                    appViewModel.loadOutsideInstallApps()
                }
                chooseSdcardApk.type -> {
                    appViewModel.loadOutsideSdcardApps()
                }
                else -> {
                    ArrayList<AppEntity>()
                }
            }
            // setList replaces the adapter contents, so an unknown type shows an empty grid.
            appAdapter.setList(apps)
            progressDialog.dismiss()
        }
    }
}
