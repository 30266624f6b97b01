/*
 * Lets the user pick an app, listing either installed apps or sdcard APK files according to the
 * ChooseType in the fragment arguments. The factory stores the type, and initView reads it back
 * before setting up the RecyclerView and the choose-button listener. loadData then fills the
 * adapter from AppViewModel while a progress dialog is shown. A tap on an item's choose button
 * passes its AppEntity to the hosting Ui2ChooseAppActivity.
 */
package com.mh.multipleapp.ui2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.common.categories.launch
import com.api.common.dialog.ProgressDialog
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.Ui2FragmentChooseAppBinding
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.fragment.ChooseType
import com.mh.multipleapp.ui.viewmodel.AppViewModel
import com.mh.multipleapp.ui2.adapter.Ui2ChooseAppAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Ui2ChooseAppFragment :
    Hilt_Ui2ChooseAppFragment(false)
{
    val appViewModel by viewModels<AppViewModel>()

    @Inject
    lateinit var progressDialog: ProgressDialog

    /**
     * The adapter is built on first access and reads the lateinit type, so initView must assign
     * type before touching appAdapter, or the read throws.
     */
    val appAdapter by lazy {
        Ui2ChooseAppAdapter(type == chooseSdcardApk)
    }

    lateinit var type : ChooseType

    companion object{
        const val EXTRA_TYPE = "EXTRA_TYPE"

        val chooseAppList = ChooseType(0)
        val chooseSdcardApk = ChooseType(1)

        /**
         * The type travels in the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun fragment(type : ChooseType) = Ui2ChooseAppFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_TYPE, type)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView(binding: Ui2FragmentChooseAppBinding, savedInstanceState: Bundle?): Boolean {
        // A missing argument falls back to chooseAppList.
        type = arguments?.getParcelable(EXTRA_TYPE) ?: chooseAppList

        //AppAdapter
        binding.rvApp.layoutManager = LinearLayoutManager(requireContext())
        binding.rvApp.adapter = appAdapter
        binding.rvApp.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        appAdapter.addChildClickViewIds(R.id.btn_chooseapp)
        // A null item does nothing, but a non-AppEntity item throws. Mode 1 is passed through
        // unchanged.
        appAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position)
                ?.let { it as? AppEntity ?: throw IllegalArgumentException("不能强制转换") }
                ?.let{ callChoose(it, 1) }
        }
        return super.initView(binding, savedInstanceState)
    }

    private fun callChoose(entity: AppEntity, mode: Int) {
        val activity = requireActivity()
        // Only a Ui2ChooseAppActivity host can receive the choice; any other host throws.
        if (activity !is Ui2ChooseAppActivity) {
            throw IllegalArgumentException("不能强制转换")
        }
        activity.onChooseApp(entity, mode)
    }

    override fun loadData() {
        launch {
            progressDialog.show("正在加载...")
            // Any type value other than 0 or 1 yields an empty list, which clears the adapter.
            val list = when(type.type){
                chooseAppList.type ->{
                    appViewModel.loadOutsideInstallApps()
                }
                chooseSdcardApk.type ->{
                    appViewModel.loadOutsideSdcardApps()
                }
                else ->ArrayList()
            }
            appAdapter.setList(list)
            progressDialog.dismiss()
        }
    }
}
