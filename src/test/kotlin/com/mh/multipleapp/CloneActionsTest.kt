/*
 * Drives Ui2MainActivity and its follow-up screens under Robolectric, checking each clone action
 * through files, cache entries, toasts and started intents. Each test starts from mainScreen,
 * which installs the toy app in the host and optionally one clone, then waits until the grid shows
 * it. Menu actions go through popup and then confirm, because each destructive item asks for
 * confirmation in a MaterialDialog. The work runs asynchronously, so results are polled with
 * waitFor rather than read once.
 */
package com.mh.multipleapp

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.api.common.DataResult
import com.clone.engine.CloneEngine
import com.mh.multipleapp.TestSupport.TOY
import com.mh.multipleapp.TestSupport.app
import com.mh.multipleapp.TestSupport.waitFor
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.databinding.Ui2AppPopupMenuBinding
import com.mh.multipleapp.ui.entity.AddAppEntity
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mh.multipleapp.ui2.Ui2AppLauncherActivity
import com.mh.multipleapp.ui2.Ui2ChooseAppActivity
import com.mh.multipleapp.ui2.Ui2MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Adding, starting, repairing, clearing and deleting a clone from Ui2MainActivity, plus the core's rules. */
@RunWith(RobolectricTestRunner::class)
class CloneActionsTest {

    /**
     * The first clone of a package gets user id 0, so this is where the single clone from
     * mainScreen keeps its apk and data.
     */
    private val cloneDir get() = File(app.filesDir, "clones/$TOY/0")

    /** The main screen with the toy app installed in the host and, when [clone], one clone of it in the grid. */
    private fun mainScreen(clone: Boolean = true): Ui2MainActivity {
        TestSupport.installToyApp()
        TestSupport.grantStorage()
        val main = Robolectric.buildActivity(Ui2MainActivity::class.java).setup().get()
        if (clone) {
            // The last argument is the number of clones to install; with 1, one clone with user id
            // 0 is made.
            runBlocking { main.appViewModel.installApp(AppEntity("Toy", TOY, TestSupport.toyApk().path, null), 1) }
            // Two items means the clone tile plus the trailing add tile.
            waitFor("clone in grid") { main.adapter.data.size == 2 }
        }
        return main
    }

    /** Long-presses the clone's tile and returns the popup menu it opens. */
    private fun popup(main: Ui2MainActivity): Ui2AppPopupMenuBinding {
        TestSupport.holder(main.binding.applistview, 0).itemView
            .requireViewById<View>(R.id.app_wrapper).performLongClick()
        // The popup opens asynchronously, so the test polls the application's latest popup window.
        waitFor("popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        return Ui2AppPopupMenuBinding.bind(shadowOf(app).latestPopupWindow.contentView)
    }

    /**
     * Assumes the newest dialog is the confirmation MaterialDialog; any other dialog type fails
     * the cast.
     */
    private fun confirm() =
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

    @Test
    fun addCloneFromChooseScreen() {
        val main = mainScreen(clone = false)
        main.binding.addApp.performClick()
        val request = shadowOf(main).nextStartedActivity
        assertEquals(Ui2ChooseAppActivity::class.java.name, request.component!!.className)

        // Built from the same request intent, so its result can be handed back to main below.
        val choose = Robolectric.buildActivity(Ui2ChooseAppActivity::class.java, request).setup().get()
        val rv = choose.requireViewById<RecyclerView>(R.id.rv_app)
        waitFor("app list") { rv.adapter!!.itemCount == 1 }
        TestSupport.holder(rv, 0).itemView.requireViewById<View>(R.id.btn_chooseapp).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)

        // Separately built activities do not exchange results here, so the choose screen's result
        // is delivered to main by hand.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "安装成功" }
        waitFor("grid reload") { main.adapter.data.size == 2 }
        assertEquals("Toy", (main.adapter.data[0] as MultipleAppEntity).name)
        assertTrue(main.adapter.data[1] is AddAppEntity)
    }

    @Test
    fun startCloneOpensLauncherThatLaunchesAndCloses() {
        val main = mainScreen()
        // A tap on the tile starts the clone, as the menu's start item does.
        TestSupport.holder(main.binding.applistview, 0).itemView.requireViewById<View>(R.id.app_wrapper).performClick()
        // peek leaves the intent queued; nextStartedActivity on the following line consumes it, so
        // the menu's start is checked against a fresh intent.
        waitFor("launcher started by tap") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(Ui2AppLauncherActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        popup(main).startApp.performClick()
        waitFor("launcher started") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Ui2AppLauncherActivity::class.java.name, intent.component!!.className)
        assertEquals(TOY, intent.getStringExtra(Ui2AppLauncherActivity.EXTRA_APP_ENTITY_PACKAGE))
        // A default of -1 makes a missing extra fail, since the single clone's user id is 0.
        assertEquals(0, intent.getIntExtra(Ui2AppLauncherActivity.EXTRA_APP_ENTITY_USERID, -1))

        val launcher = Robolectric.buildActivity(Ui2AppLauncherActivity::class.java, intent).setup().get()
        assertEquals("Toy", launcher.binding.tvAppname.text.toString())
        assertTrue(launcher.binding.ivIcon.drawable != null)
        // Step the clock slowly so the engine answers well inside the 2 s launch timeout.
        waitFor("launcher closes") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); launcher.isFinishing
        }
        // Any toast here would mean the launch reported a failure.
        assertNull(ShadowToast.getTextOfLatestToast())

        // Clone gone from the engine: the launch fails, its message is shown, the screen closes.
        CloneEngine(app).uninstall(TOY, 0)
        val failed = Robolectric.buildActivity(Ui2AppLauncherActivity::class.java, intent).setup().get()
        waitFor("failed launch") { failed.isFinishing }
        assertEquals("启动失败,分身未安装.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun repairReinstallsCloneFromDeviceApk() {
        val main = mainScreen()
        val apk = File(cloneDir, "base.apk")
        // Corrupts the clone's apk so that only a real reinstall makes the bytes match again.
        apk.writeText("broken")
        popup(main).repairApp.performClick()
        confirm()
        val good = File("target/android/toy.apk").readBytes()
        // Repair copies the apk installed on the device, so the bytes must equal the toy apk's.
        waitFor("reinstall") { apk.readBytes().contentEquals(good) }
    }

    @Test
    fun clearDataEmptiesCloneDataFolder() {
        val main = mainScreen()
        val data = File(cloneDir, "data")
        File(data, "prefs.xml").writeText("x")
        popup(main).clearUp.performClick()
        confirm()
        // The folder itself remains; only its contents go, and the apk is left in place.
        waitFor("data cleared") { data.isDirectory && data.list()!!.isEmpty() }
        assertTrue(File(cloneDir, "base.apk").isFile)
    }

    @Test
    fun deleteRemovesCloneCacheAndTile() {
        val main = mainScreen()
        // A custom name is stored so the test can check that delete clears it along with the
        // entity entry.
        main.commonCache.set(CacheKV.appNameKey(TOY, 0), "Mine")
        popup(main).deleteApp.performClick()
        confirm()
        // Only the add tile is left.
        waitFor("grid reload") { main.adapter.data.size == 1 }
        assertTrue(main.adapter.data[0] is AddAppEntity)
        assertTrue(CloneEngine(app).installedClones().isEmpty())
        assertNull(main.commonCache.get(CacheKV.appEntityKey(TOY, 0)))
        assertNull(main.commonCache.get(CacheKV.appNameKey(TOY, 0)))
    }

    @Test
    fun rulesUserIdsApkScanAndFailedLaunch() = runBlocking {
        // No clone exists yet, so the two clones below are numbered from zero.
        val vm = mainScreen(clone = false).appViewModel
        vm.installApp(AppEntity("Toy", TOY, TestSupport.toyApk().path, null), 2)
        // Two clones of one package get user ids 0 and 1.
        assertEquals(listOf(0, 1), vm.loadInstallApps().map { it.userId })

        val sd = Environment.getExternalStorageDirectory()
        TestSupport.toyApk(File(sd, "Download/toy.apk"))
        // A text file with an apk name; the scan must skip it and keep only the real apk in
        // Download.
        File(sd, "notes.apk").apply { parentFile!!.mkdirs() }.writeText("not an apk")
        val found = vm.loadOutsideSdcardApps()
        assertEquals(listOf(TOY to "Toy"), found.map { it.appPackage to it.name })

        // User id 7 has no installed clone, so the launch within the 2000 ms timeout fails with
        // the same message the launcher shows.
        val ghost = vm.loadInstallApps()[0].apply { userId = 7 }
        val result = vm.launchApp(ghost, 2000)
        assertEquals("启动失败,分身未安装.", (result as DataResult.Error).msg)
    }
}
