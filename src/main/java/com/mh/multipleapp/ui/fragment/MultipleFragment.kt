/*
 * Shows the installed multiple-app entries in a three-column grid that always ends with an add
 * tile, and routes taps, menu actions and activity results into install and launch flows. The grid
 * is rebuilt by loadInstallApps, which runs from loadData behind a progress dialog, from the view
 * model's appChange observer, and from UIAppChange events on the main thread. Adding goes through
 * goAddApp, which passes the sdcard permission check and then opens ChooseAppActivity through
 * launcher; an OK result carries an AppEntity and a count, which addMultipleApp hands to
 * installApp. EventBus registration lasts from onCreate to onDestroy.
 */
package com.mh.multipleapp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.api.common.await
import com.api.common.cache.CommonCache
import com.api.common.categories.checkSdcardPermission
import com.api.common.categories.fontIcon
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.icon.Phosphor
import com.api.common.ui.GridItemDecoration
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.FragmentMultipleBinding
import com.mh.multipleapp.ui.activity.ChooseAppActivity
import com.mh.multipleapp.ui.adapter.AppAdapter
import com.mh.multipleapp.ui.dialog.HelpDialog
import com.mh.multipleapp.ui.entity.AddAppEntity
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mh.multipleapp.ui.event.UIAppChange
import com.mh.multipleapp.ui.viewmodel.AppViewModel
import com.mh.multipleapp.ui2.Ui2AppLauncherActivity
import com.mikepenz.iconics.utils.actionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 多开应用
 */
@AndroidEntryPoint
class MultipleFragment : Hilt_MultipleFragment() {

    @Inject
    lateinit var helpDialog: HelpDialog

    /**
     * loadData and addMultipleApp both use this dialog, and each one shows it and dismisses it
     * within a single coroutine.
     */
    @Inject
    lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var commonCache: CommonCache

    /**
     * Created in initView; loadInstallApps calls setList on it, so a refresh that arrives before
     * initView would hit an uninitialized lateinit property.
     */
    lateinit var appAdapter: AppAdapter

    lateinit var launcher: ActivityResultLauncher<Intent>

    val appViewModel: AppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and unregistration in onDestroy follow the fragment's lifetime, not
        // the view's, so onUIAppChange can fire while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(binding: FragmentMultipleBinding, savedInstanceState: Bundle?): Boolean {
        // 初始化
        setHasOptionsMenu(true)
        progressDialog.cancelOnTouchOutside(false) // 设置不能取消
        appAdapter = AppAdapter()
        binding.rvApp.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvApp.adapter = appAdapter
        binding.rvApp.addItemDecoration(GridItemDecoration(requireContext(), 3, 8))
        appAdapter.addChildClickViewIds(R.id.ll_root) // 设置view点击
        appAdapter.addChildLongClickViewIds(R.id.ll_root) // 设置view长按
        // Click and long press run the same clickAppEntity path; an item that is not a
        // MultiItemEntity throws instead of being skipped.
        appAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position)?.run {
                clickAppEntity(this as? MultiItemEntity ?: throw IllegalArgumentException("不能强制转换"))
            }
        }
        appAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            adapter.getItem(position)?.run {
                clickAppEntity(this as? MultiItemEntity ?: throw IllegalArgumentException("不能强制转换"))
            }
            // Returning true marks the long press as handled.
            return@setOnItemChildLongClickListener true
        }
        // 初始化跳转
        // goAddApp reads this field, so it must be set before the menu or the add tile can be
        // used.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { resultData ->
                        val appEntity = resultData.extras?.getParcelable<AppEntity>("OUT_EXTRA_APP_ENTITY")
                        // The count falls back to 1 when the extras are null or the key is
                        // missing; if there is no AppEntity, nothing is installed.
                        val number  =  resultData.extras?.getInt("OUT_EXTRA_APP_NUMBER", 1) ?: 1
                        appEntity?.let { addMultipleApp(it, number) }
                    }
                }
            }
        // 监听事件
        appViewModel.appChange().observe(viewLifecycleOwner) {
            // Any appChange emission rebuilds the whole list, add tile included.
            launch {
                loadInstallApps()
            }
        }
        return true
    }

    /**
     * 添加或者进入
     */
    private fun clickAppEntity(it: MultiItemEntity) {
        // Entities that are neither AddAppEntity nor MultipleAppEntity are ignored.
        if (it is AddAppEntity) {
            // 添加
            goAddApp()
        } else if (it is MultipleAppEntity) {
            // 进入
            launch {
                // The Ui2AppLauncherActivity start waits until this block has finished.
                await {
                    clickAppEntityBlock(this@MultipleFragment, it)
                }
                Ui2AppLauncherActivity.startActivity(
                    requireContext(), it
                )
            }
        }
    }

    /**
     * 添加多开应用
     * @param appEntity 应用实体
     * @param number 多少个应用
     */
    private fun addMultipleApp(appEntity: AppEntity, number: Int) {
        // The toast runs only after installApp has returned, because the calls are sequential
        // inside the coroutine; the grid itself refreshes through the appChange or UIAppChange
        // paths.
        launch {
            progressDialog.show("正在安装...")
            appViewModel.installApp(appEntity, number)
            progressDialog.dismiss()
            requireContext().toast("安装成功")
        }
    }

    /**
     * 前往添加应用
     */
    private fun goAddApp() {
        checkSdcardPermission {
            launcher.launch(Intent(requireActivity(), ChooseAppActivity::class.java))
        }
    }

    /**
     * Only this path shows the loading dialog; the other refreshes update the grid silently.
     */
    override fun loadData() {
        launch {
            progressDialog.show("正在加载...")
            loadInstallApps()
            progressDialog.dismiss()
        }
    }

    /**
     * Builds a new list each time and replaces the adapter's contents. For example, two installed
     * apps give three items, with the add tile at index 2, so the tile always comes last.
     */
    private suspend fun loadInstallApps() {
        val data = mutableListOf<MultiItemEntity>()
        data.addAll(appViewModel.loadInstallApps())
        // 添加一个控件
        data.add(AddAppEntity())
        appAdapter.setList(data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fragment_multiple, menu)
        // findItem can return null if the inflated menu lacks the id, which is why the icon
        // assignments use safe calls.
        val tianjiaYinyong = menu.findItem(R.id.tianjiaYinyong)
        val bangzhu = menu.findItem(R.id.bangzhu)
        tianjiaYinyong?.icon = requireContext().fontIcon(Phosphor.Icon2.pho_plus).actionBar()
        bangzhu?.icon = requireContext().fontIcon(Phosphor.Icon2.pho_question).actionBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items return true to consume the selection; any other id goes to the
        // superclass.
        return when (item.itemId) {
            R.id.tianjiaYinyong -> {
                goAddApp()
                true
            }
            R.id.bangzhu -> {
                helpDialog.show()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * UI应用改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUIAppChange(change: UIAppChange) {
        // Runs on the main thread through ThreadMode.MAIN, and like the observer it only rebuilds
        // the list from the view model.
        launch {
            loadInstallApps()
        }
    }


}
