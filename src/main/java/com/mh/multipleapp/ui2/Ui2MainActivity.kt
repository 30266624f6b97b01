/*
 * Home screen that lists cloned apps in a paged 4×4 grid and offers add, launch, lock, repair,
 * clear-data and delete actions on each entry. onCreate calls initView, which wires the grid,
 * click handlers, the view-model observer and the result launcher, and then calls loadData to fill
 * the grid. Every data-changing action calls the view model and then notifyAppChange, which posts
 * a UIAppChange event; onUIAppChange and the appChange observer both reload the list through
 * loadInstallApps. The launcher must be registered in initView before goAddApp can open the
 * chooser screen.
 */
package com.mh.multipleapp.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.api.common.await
import com.api.common.cache.CommonCache
import com.api.common.categories.checkSdcardPermission
import com.api.common.categories.fontIcon
import com.api.common.categories.launch
import com.api.common.categories.setDrawableTop
import com.api.common.categories.showMaterialDialog
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.icon.Phosphor
import com.api.common.ui
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.Ui2ActivityMainBinding
import com.mh.multipleapp.databinding.Ui2AppPopupMenuBinding
import com.mh.multipleapp.ui.activity.MainActivity
import com.mh.multipleapp.ui.entity.AddAppEntity
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mh.multipleapp.ui.event.UIAppChange
import com.mh.multipleapp.ui.viewmodel.AppViewModel
import com.mh.multipleapp.ui2.adapter.Ui2AppAdapter
import com.mh.multipleapp.ui2.pagerlayoutmanager.PagerGridLayoutManager
import com.mh.multipleapp.ui2.pagerlayoutmanager.PagerGridSnapHelper
import com.mikepenz.iconics.utils.sizeDp
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import javax.inject.Inject
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class Ui2MainActivity : Hilt_Ui2MainActivity(true) {

    /**
     * The viewModels delegate scopes the view model to this activity, so the same instance
     * survives configuration changes.
     */
    val appViewModel by viewModels<AppViewModel>()

    /**
     * Created on first access, which happens in setupRecycleview.
     */
    val adapter: Ui2AppAdapter by lazy { Ui2AppAdapter() }

    /**
     * The grid dimensions go to PagerGridLayoutManager, and their product drives the
     * page-indicator count.
     */
    val rowCount = 4
    val columnCount = 4

    /**
     * With 4 rows and 4 columns, each page holds 16 tiles.
     */
    val pageSize = rowCount * columnCount

    @Inject
    lateinit var commonCache: CommonCache

    @Inject
    lateinit var shengjiDialog: ProgressDialog

    /**
     * Assigned in initView during onCreate, because registerForActivityResult has to be called
     * before the activity reaches STARTED.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * initView must run before loadData, because loadInstallApps writes into the adapter and the
     * indicator that initView sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadData()
    }

    fun initView() {
        // 沉浸式设置
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            // Pushes the title bar below the status bar, since the immersive mode draws content
            // behind it.
            titleBarMarginTop(binding.titlebar)
            init()
        }
        // getAppInfo can return null, and in that case the app-name view keeps its layout text.
        val appInfo = AppUtils.getAppInfo()
        appInfo?.run {
            binding.appname.text = this.name
        }
        binding.addApp.setOnClickListener { goAddApp() }
        binding.settings.setOnClickListener {
            ActivityUtils.startActivity(Ui2SettingActivity::class.java)
        }
        setupRecycleview()


        // Each emission of appChange rebuilds the whole grid.
        appViewModel.appChange().observe(this, Observer {
            launch {
                loadInstallApps()
            }
        })
        // Handles the result from Ui2ChooseAppActivity and acts only on RESULT_OK with a non-null
        // AppEntity in the extras.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.let {
                        val app: AppEntity? = it.extras?.getParcelable("OUT_EXTRA_APP_ENTITY")
                        // The clone count falls back to 1 when the key is absent or the extras are
                        // null.
                        val number = it.extras?.getInt("OUT_EXTRA_APP_NUMBER", 1) ?: 1
                        app?.let {
                            addMultipleApp(app, number)
                        }
                    }
                }
            }

    }

    private fun openMainActivity(view: View) {
        startActivity(Intent(this@Ui2MainActivity, MainActivity::class.java))
    }

    private fun setupRecycleview() {
        // Registering app_wrapper for both click and long click makes the child listeners below
        // fire when that view is touched.
        adapter.addChildClickViewIds(R.id.app_wrapper)
        adapter.addChildLongClickViewIds(R.id.app_wrapper)
        adapter.setOnItemChildClickListener { adapter, view, p ->
            adapter.getItem(p)?.let {
                // Every adapter item is expected to be a MultiItemEntity, and any other type
                // throws an IllegalArgumentException.
                clickAppEntity(it as? MultiItemEntity ?: throw IllegalArgumentException("不能强制转换"))
            }
        }
        adapter.setOnItemChildLongClickListener { adapter, view, p ->
            adapter.getItem(p)?.let {
                longClickAppEntity(it as? MultiItemEntity ?: throw IllegalArgumentException("不能强制转换"), view)
            }
            // Returning true consumes the long press, so the plain click handler does not also
            // run.
            true
        }
        binding.applistview.adapter = adapter
        val pagerGridLayoutManager = PagerGridLayoutManager(
            rowCount,
            columnCount, PagerGridLayoutManager.HORIZONTAL
        )
        pagerGridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            // When the page count changes, the indicator jumps back to the first page.
            override fun onPageSizeChanged(pageSize: Int) {
                binding.indicatorView.animatePageSelected(0)
            }

            override fun onPageSelect(pageIndex: Int) {
                binding.indicatorView.animatePageSelected(pageIndex)
            }
        })

        binding.applistview.setLayoutManager(pagerGridLayoutManager)
        binding.applistview.setHorizontalScrollBarEnabled(true)
        // The snap helper makes scrolls settle on whole-page boundaries.
        val pageSnapHelper = PagerGridSnapHelper()
        pageSnapHelper.attachToRecyclerView(binding.applistview)
    }

    fun loadData() {
        loadInstallApps()
    }

    /**
     * Builds the installed clones, appends the AddAppEntity tile as the last item, and sizes the
     * indicator to the page count.
     */
    fun loadInstallApps() {
        launch {
            val list = arrayListOf<MultiItemEntity>()
            list.addAll(appViewModel.loadInstallApps())
            list.add(AddAppEntity())
            adapter.setNewInstance(list)
            // With 20 clones plus the add tile there are 21 items, and ceil(21 / 16.0) gives 2
            // pages. With no clones, the single add tile gives 1 page.
            val ceil = ceil(list.size / pageSize.toDouble()).toInt()
            binding.indicatorView.createIndicators(ceil, 0)
        }
    }

    private fun addMultipleApp(app: AppEntity, number: Int) {
        launch {
            // Shows an indeterminate progress dialog for the length of the install call and
            // dismisses it once installApp returns.
            val progressDialog = android.app.ProgressDialog.show(getContext(), "", "正在安装...", true)
            appViewModel.installApp(app, number)
            progressDialog.dismiss()
            getContext().toast("安装成功")
        }
    }

    /**
     * EventBus delivers this on the main thread. The events come from notifyAppChange, here or
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUIAppChange(change: UIAppChange) {
        launch {
            loadInstallApps()
        }
    }

    /**添加应用**/
    private fun goAddApp() {
        // The chooser opens only after the storage-permission check passes, and its result comes
        // back through launcher.
        checkSdcardPermission {
            launcher.launch(
                Intent(
                    this@Ui2MainActivity,
                    Ui2ChooseAppActivity::class.java
                )
            )
        }
    }

    /**
     * A tap on the add tile opens the chooser, a tap on a clone starts it, and any other item type
     * is ignored.
     */
    private fun clickAppEntity(it: MultiItemEntity) {
        if (it is AddAppEntity) {
            goAddApp()
        } else if (it is MultipleAppEntity) {
            startApp(it)
        }
    }

    private fun startApp(it: MultipleAppEntity) {
        launch {
            // check32bitAndRun returns true, so execution always continues past this line.
            if (!check32bitAndRun(it)) return@launch
            // The global secret is fetched inside await before the lock state is checked.
            val secret = await { appViewModel.getGlobalSecret(it) }
            // A locked clone asks for the password only when a secret exists. A locked clone with
            // an empty secret and an unlocked clone both launch directly.
            if (it.locked) {
                if (!TextUtils.isEmpty(secret)) {
                    val instance =
                        GlobalLockKeySettingFragment.create(
                            GlobalLockKeySettingFragment.MODE_INPUT,
                            null
                        )
                    instance.setOnSuccessCallback {
                        // The context comes from the password fragment because this callback runs
                        // when that fragment reports success.
                        Ui2AppLauncherActivity.startActivity(instance.requireContext(), it)
                    }
                    instance.show(supportFragmentManager, "input_passwor_to_start_app")
                } else {
                    Ui2AppLauncherActivity.startActivity(getContext(), it)
                }
            } else {
                Ui2AppLauncherActivity.startActivity(getContext(), it)
            }
        }
    }

    private fun longClickAppEntity(it: MultiItemEntity, view: View) {
        if (it is AddAppEntity) {
            goAddApp()
        } else if (it is MultipleAppEntity) {
            launch {
                // The menu is built only after refreshApp for this entry has completed.
                await { appViewModel.refreshApp(it) }
                showAppMenu(it, view)
            }
        }
    }

    /**响应App长按事件**/
    private fun showAppMenu(item: MultipleAppEntity, anchor: View) {
        val window = PopupWindow(this)
        val pb = Ui2AppPopupMenuBinding.inflate(layoutInflater)
        // The toggle reflects the current state: a locked clone offers unlocking with the unlock
        // icon, and an unlocked clone offers locking.
        pb.toggleLock.text = if (item.locked) "应用解锁" else "应用加锁"
        val iconres = if (item.locked) R.drawable.ic_unlock else R.drawable.ic_lock_24
        // The !! throws if the drawable resource cannot be loaded.
        pb.toggleLock.setDrawableTop(ContextCompat.getDrawable(getContext(), iconres)!!)

        pb.changeIcon.setOnClickListener {
            // Each menu action dismisses the popup before opening its own dialog or screen.
            window.dismiss()
            val changeIconDialog = ChangeAppInfoFragment.create(item)
            changeIconDialog.show(supportFragmentManager, "changeapp")
        }
        pb.toggleLock.setOnClickListener {
            window.dismiss()
            showToggleLockDialog(item)
        }
        pb.startApp.setOnClickListener {
            window.dismiss()
            startApp(item)
        }
        pb.repairApp.setOnClickListener {
            window.dismiss()
            showShengjiDialog(item)
        }
        pb.clearUp.setOnClickListener {
            window.dismiss()
            showShanchuShujuDialog(item)
        }
        pb.deleteApp.setOnClickListener {
            window.dismiss()
            showShanchuAppDialog(item)
        }
        window.isTouchable = true
        window.isOutsideTouchable = true
        window.contentView = pb.root
        // The popup shows below the long-pressed tile.
        window.showAsDropDown(anchor)
    }

    /**删除应用**/
    private fun showShanchuAppDialog(appEntity: MultipleAppEntity) {
        val warning = fontIcon(Phosphor.Icon2.pho_warning).apply {
            sizeDp = 24
        }
        showMaterialDialog {
            icon(drawable = warning)
            title(text = "温馨提示")
            message(text = "确定要删除该分身应用吗?")
            positiveButton(text = "删除") {
                launch {
                    // The clone is deleted first, and notifyAppChange then stops it and triggers
                    // the grid reload.
                    appViewModel.deleteApp(appEntity)
                    notifyAppChange(appEntity)
                }
            }
            negativeButton(text = "取消")
        }
    }

    fun notifyAppChange(appEntity: MultipleAppEntity) {
        launch {
            // stopApp runs in its own coroutine, so the event below is posted without waiting for
            // the stop to finish.
            appViewModel.stopApp(appEntity)
        }
        // The event identifies the clone by its package name and userId.
        EventBus.getDefault().post(UIAppChange(appEntity.appPackage, appEntity.userId))
    }

    /**删除数据****/
    private fun showShanchuShujuDialog(appEntity: MultipleAppEntity) {
        val warning = fontIcon(Phosphor.Icon2.pho_warning).apply {
            sizeDp = 24
        }
        showMaterialDialog {
            icon(drawable = warning)
            title(text = "温馨提示")
            message(text = "确定要清除该分身应用的数据吗?")
            positiveButton(text = "清除") {
                launch {
                    // The clone's data is cleared, and notifyAppChange then stops it and refreshes
                    // the grid.
                    appViewModel.clearAppData(appEntity)
                    notifyAppChange(appEntity)
                }
            }
            negativeButton(text = "取消")
        }
    }

    /**升级修复**/
    private fun showShengjiDialog(appEntity: MultipleAppEntity) {
        showMaterialDialog {
            title(text = "温馨提示")
            message(text = "当分身不能打开, 或者频繁闪退时,才需要升级修复,是否需要升级修复?")
            positiveButton(text = "升级修复") {
                launch {
                    // Repair does not call notifyAppChange, so the grid is not reloaded after this
                    // action.
                    appViewModel.repairApp(appEntity)
                }
            }
            negativeButton(text = "取消修复")

        }
    }


    /**
     * Always returns true, so startApp never stops at this check.
     */
    private suspend fun check32bitAndRun(appEntity: MultipleAppEntity): Boolean {
        return true
    }

    /**下载辅助包**/
    private fun downloadApkAndInstall(url: String, downloadPath: String) {
        // Runs inside ui. The blocking download happens in await, and any exception there is
        // turned into false. The dialog closes on both outcomes, and installation is requested
        // only after a successful download.
        ui {
            shengjiDialog.show("正在下载辅助包...")
            val downloadSuccess = await {
                try {
                    // The use blocks close both the network stream and the file stream, even when
                    // the copy throws.
                    URL(url).openStream().use { input ->
                        File(downloadPath).outputStream().use { output -> input.copyTo(output) }
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
            shengjiDialog.dismiss()
            if (!downloadSuccess) {
                this@Ui2MainActivity.toast("下载失败,请您检查一下网络.")
                return@ui
            }
            AppUtils.installApp(downloadPath)
        }

    }

    /**加密应用**/
    private fun showToggleLockDialog(item: MultipleAppEntity) {
        launch {
            // An empty or non-empty secret decides whether the lock and unlock flows ask for a
            // password.
            val secret = await { appViewModel.getGlobalSecret(item) }
            if (item.locked) {
                showUnlockDialog(item, secret)
            } else {
                showLockDialog(item, secret)
            }
        }
    }


    /**解锁应用**/
    fun showUnlockDialog(item: MultipleAppEntity, pwd: String?) {
        // With no password set, unlocking needs no confirmation and happens immediately.
        if (TextUtils.isEmpty(pwd)) {
            item.locked = false
            updateAppLock(item)
            ToastUtils.showShort("应用解锁成功")
        } else {
            val instance = GlobalLockKeySettingFragment.create(
                GlobalLockKeySettingFragment.MODE_INPUT,
                "应用已加锁，输入密码即可解锁应用"
            )
            // The lock flag is cleared only after the fragment confirms that the password was
            // correct.
            instance.setOnSuccessCallback {
                item.locked = false
                updateAppLock(item)
                ToastUtils.showShort("应用解锁成功")
            }
            instance.show(supportFragmentManager, "global_applock_password_unlock_app")
        }
    }

    /**加锁应用**/
    fun showLockDialog(item: MultipleAppEntity, pwd: String?) {
        // Without a password, the user must first set one in MODE_SETTING, and the app is locked
        // only when that setup succeeds.
        if (TextUtils.isEmpty(pwd)) {
            AlertDialog.Builder(getContext())
                .setIcon(R.drawable.ic_info)
                .setMessage("您还未设置应用锁密码，请先设置应用锁密码")
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                .setPositiveButton("设置密码") { dialog, which ->
                    dialog.dismiss()
                    val instance = GlobalLockKeySettingFragment.create(
                        GlobalLockKeySettingFragment.MODE_SETTING,
                        "输入密码后即可为应用加锁"
                    )
                    instance.setOnSuccessCallback {
                        item.locked = true
                        updateAppLock(item)
                    }
                    instance.show(supportFragmentManager, "global_applock_password_setting")
                }
                .show()
        } else {
            // With a password already set, it must be entered in MODE_INPUT before the lock is
            // applied.
            val instance =
                GlobalLockKeySettingFragment.create(
                    GlobalLockKeySettingFragment.MODE_INPUT,
                    "输入密码后即可为应用加锁"
                )
            instance.setOnSuccessCallback {
                item.locked = true
                updateAppLock(item)
            }
            instance.show(
                supportFragmentManager,
                "global_applock_password_input"
            )
        }
    }

    /**
     * The lock flag is saved through updateApp first, and only after that completes is the change
     * event posted that reloads the grid.
     */
    fun updateAppLock(item: MultipleAppEntity) {
        launch {
            await { appViewModel.updateApp(item) }
            notifyAppChange(item)
        }
    }

}
