/*
 * Drives the older UI under Robolectric: MainActivity's clone grid in MultipleFragment, the
 * ChooseAppActivity chooser with its ChooseAppFragment tabs, and the Mine tab. Helpers start the
 * main activity and wait for the grid to load, lay out a RecyclerView to reach a tile, pick up the
 * next started intent, build the chooser from the captured request and open the count dialog by
 * clicking a listed app. Each test first installs or copies the toy apk and grants storage. It
 * then reads results back through shadows: started intents, activity results, the latest dialog
 * and the latest toast. Loading runs through the main looper and coroutines, so every check comes
 * after a waitFor that idles the looper.
 */
package com.mh.multipleapp

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.api.common.categories.privateUrl
import com.api.common.categories.protocolUrl
import com.google.android.material.tabs.TabLayout
import com.mh.multipleapp.TestSupport.TOY
import com.mh.multipleapp.TestSupport.grantStorage
import com.mh.multipleapp.TestSupport.installToyApp
import com.mh.multipleapp.TestSupport.waitFor
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.ui.activity.ChooseAppActivity
import com.mh.multipleapp.ui.activity.MainActivity
import com.mh.multipleapp.ui.app.App
import com.mh.multipleapp.ui.entity.AddAppEntity
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mh.multipleapp.ui.fragment.ChooseAppFragment
import com.mh.multipleapp.ui.fragment.MineFragment
import com.mh.multipleapp.ui.fragment.MultipleFragment
import com.mh.multipleapp.ui2.Ui2AboutUsActivity
import com.mh.multipleapp.ui2.Ui2AppLauncherActivity
import com.mh.multipleapp.ui2.Ui2ChooseAppActivity.Companion.OUT_EXTRA_APP_ENTITY
import com.mh.multipleapp.ui2.Ui2ChooseAppActivity.Companion.OUT_EXTRA_APP_NUMBER
import com.mh.multipleapp.ui2.Ui2WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The older UI: MainActivity with its grid and Mine tab, and ChooseAppActivity. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class OldUiTest {

    /**
     * Builds and resumes MainActivity, then takes the fragment in tabcontent as the grid; the cast
     * only holds while the first tab shows MultipleFragment.
     */
    private fun start(): Pair<MainActivity, MultipleFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.supportFragmentManager.findFragmentById(android.R.id.tabcontent) as MultipleFragment
        // The grid counts as loaded once the fragment is resumed and the add entry is last in its
        // adapter. Tests click position 0 and read the data right after this returns, so returning
        // earlier could expose an empty or half-filled list.
        waitFor("grid") { grid.isResumed && grid.appAdapter.data.lastOrNull() is AddAppEntity }
        return main to grid
    }

    /** The item's ll_root at [position], after a layout pass. */
    private fun tile(rv: RecyclerView, position: Int): View {
        // TestSupport.holder measures and lays out rv first, so the holder exists even though
        // nothing is drawn; the !! fails if the item view has no ll_root.
        return TestSupport.holder(rv, position).itemView.findViewById(R.id.ll_root)!!
    }

    /**
     * Polls because the start can happen in a posted step. nextStartedActivity removes the intent
     * it returns, so repeated calls yield successive starts, and the loop keeps the first non-null
     * one in next.
     */
    private fun startedFrom(activity: Activity): Intent {
        var next: Intent? = null
        waitFor("started activity") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** ChooseAppActivity as started by [request], on tab [tab], once that tab lists [pkg]. */
    private fun chooser(request: Intent, tab: Int, pkg: String): Pair<ChooseAppActivity, ChooseAppFragment> {
        // Checks that the captured request targets ChooseAppActivity, then builds the chooser from
        // that same intent so its extras reach it.
        assertEquals(ChooseAppActivity::class.java.name, request.component!!.className)
        val choose = Robolectric.buildActivity(ChooseAppActivity::class.java, request).setup().get()
        // The tab index is also compared with the fragment's type.type below; the tests use 0 for
        // installed apps and 1 for an apk found on storage.
        choose.binding.tabs.getTabAt(tab)!!.select()
        var list: ChooseAppFragment? = null
        waitFor("tab $tab lists $pkg") {
            // idleFor moves the clock forward 20 ms on each pass so delayed posts run; the plain
            // idle inside waitFor only runs what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Several tab fragments can be attached at once, so the matching one is chosen by live
            // view, type equal to the tab, and a list that already holds pkg. Every entry is cast
            // to AppEntity.
            list = choose.supportFragmentManager.fragments.filterIsInstance<ChooseAppFragment>()
                .firstOrNull { it.view != null && it.type.type == tab && it.appAdapter.data.any { e -> (e as AppEntity).appPackage == pkg } }
            list != null
        }
        return choose to list!!
    }

    private fun countDialog(list: ChooseAppFragment, pkg: String): MaterialDialog {
        // Clicks the tile of the first entry with pkg; chooser has already waited until pkg is
        // listed, so the index is not -1.
        tile(list.binding.rvApp, list.appAdapter.data.indexOfFirst { (it as AppEntity).appPackage == pkg }).performClick()
        waitFor("count dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast holds only while the latest dialog is the MaterialDialog count dialog.
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    @Test
    fun addTwoClonesThroughTheCountDialog() {
        // installToyApp puts the toy in the installed-apps tab, and grantStorage grants both
        // storage permissions.
        installToyApp(); grantStorage()
        val (main, grid) = start()
        // On an empty grid position 0 is the add tile, and clicking it starts the chooser for a
        // result.
        tile(grid.binding.rvApp, 0).performClick()
        // The ForResult record keeps the request code, which receiveResult needs later to route
        // the answer back to main.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val (choose, list) = chooser(request, 0, TOY)

        var dialog = countDialog(list, TOY)
        val count = dialog.findViewById<EditText>(R.id.et_count)!!
        val minus = dialog.findViewById<View>(R.id.btn_jian)!!
        val plus = dialog.findViewById<View>(R.id.btn_jia)!!
        // The count starts at 1, and minus at 1 leaves 1, so 1 is the lower bound.
        assertEquals("1", count.text.toString())
        minus.performClick()
        assertEquals("1", count.text.toString())
        // From 98, two plus clicks stop at 99, so 99 is the upper bound; one minus then gives 98.
        count.setText("98"); plus.performClick(); plus.performClick()
        assertEquals("99", count.text.toString())
        minus.performClick()
        assertEquals("98", count.text.toString())
        // A blank count is refused with a toast; the chooser stays open and sets no result.
        count.setText(" ")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入或选择分身个数" }
        assertFalse(choose.isFinishing)
        assertNull(shadowOf(choose).resultIntent)

        // A new dialog starts again at 1. One plus makes it 2, and confirming finishes the chooser
        // with RESULT_OK, the entity and count 2.
        dialog = countDialog(list, TOY)
        dialog.findViewById<View>(R.id.btn_jia)!!.performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(choose.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        val result = shadowOf(choose).resultIntent
        assertEquals(TOY, result.getParcelableExtra<AppEntity>(OUT_EXTRA_APP_ENTITY)!!.appPackage)
        assertEquals(2, result.getIntExtra(OUT_EXTRA_APP_NUMBER, 0))

        // Hands the chooser's result to main as if the chooser had returned, which starts
        // installing two clones.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result)
        waitFor("two clones") { grid.appAdapter.data.count { it is MultipleAppEntity } == 2 }
        val clones = grid.appAdapter.data.filterIsInstance<MultipleAppEntity>()
        // Two clones of one package get user ids 0 and 1, both show the label Toy, and the add
        // tile stays last.
        assertEquals(setOf(0, 1), clones.map { it.userId }.toSet())
        assertTrue(clones.all { it.appPackage == TOY && it.displayName() == "Toy" })
        assertTrue(grid.appAdapter.data.last() is AddAppEntity)
        waitFor { ShadowToast.getTextOfLatestToast() == "安装成功" }
    }

    @Test
    fun openCloneHelpAndMineRows() {
        installToyApp(); grantStorage()
        val (main, grid) = start()
        // The installed toy's sourceDir gives installApp a readable apk path.
        val toy = main.packageManager.getApplicationInfo(TOY, 0)
        // Installs one clone straight through the view model, skipping the chooser; waitFor then
        // lets the grid reload.
        runBlocking { grid.appViewModel.installApp(AppEntity("Toy", TOY, toy.sourceDir, null), 1) }
        waitFor("clone on grid") { grid.appAdapter.data.first() is MultipleAppEntity }
        // The cache key for the single clone, user 0, which the launcher reads.
        val key = CacheKV.appEntityKey(TOY, 0)

        // Tap and long press both open the clone, saving it where the launcher reads it.
        for (open in listOf<(View) -> Unit>({ it.performClick() }, { it.performLongClick() })) {
            // Removing the entry first shows that each way of opening writes it again, instead of
            // passing on what the previous round left.
            grid.commonCache.remove(key)
            open(tile(grid.binding.rvApp, 0))
            val launch = startedFrom(main)
            assertEquals(Ui2AppLauncherActivity::class.java.name, launch.component!!.className)
            assertEquals(TOY, launch.getStringExtra(Ui2AppLauncherActivity.EXTRA_APP_ENTITY_PACKAGE))
            assertEquals(TOY, grid.commonCache.getParcelable(key, MultipleAppEntity::class.java)!!.appPackage)
        }

        // Both toolbar items are tried on the same activity: one starts the chooser, the other
        // shows the help sheet.
        shadowOf(main).clickMenuItem(R.id.tianjiaYinyong)
        assertEquals(ChooseAppActivity::class.java.name, startedFrom(main).component!!.className)
        shadowOf(main).clickMenuItem(R.id.bangzhu)
        assertHelpSheet()

        // Finds the TabLayout as the first child of tabcontent's parent, so this depends on that
        // layout order.
        val tabs = (main.findViewById<View>(android.R.id.tabcontent)!!.parent as ViewGroup).getChildAt(0) as TabLayout
        tabs.getTabAt(1)!!.select()
        // After the switch, the fragment in tabcontent is replaced; waiting until it is resumed
        // makes the MineFragment cast below hold.
        waitFor("mine tab") { main.supportFragmentManager.findFragmentById(android.R.id.tabcontent)?.isResumed == true }
        val mine = main.supportFragmentManager.findFragmentById(android.R.id.tabcontent) as MineFragment

        // The permission row asks in a dialog first; confirming opens the app-details settings for
        // this package.
        mine.binding.llPermission.performClick()
        waitFor("auto-start dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val settings = startedFrom(main)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${main.packageName}", settings.dataString)

        mine.binding.llHelp.performClick()
        assertHelpSheet()

        // The expected URLs come from the same helpers with App's names, so the rows are checked
        // against the links they should pass.
        val app = main.application as App
        for ((row, title, url) in listOf(
            Triple(mine.binding.llXieyi, "用户协议", protocolUrl(main, app.softName(), app.companyName())),
            Triple(mine.binding.llYinsi, "隐私政策", privateUrl(main, app.softName(), app.companyName()))
        )) {
            // Each row must start Ui2WebActivity with its literal title and the matching URL.
            row.performClick()
            val web = startedFrom(main)
            assertEquals(Ui2WebActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra(Ui2WebActivity.EXTRA_TITLE))
            assertEquals(url, web.getStringExtra(Ui2WebActivity.EXTRA_URL))
        }
        mine.binding.llGuanyu.performClick()
        assertEquals(Ui2AboutUsActivity::class.java.name, startedFrom(main).component!!.className)
    }

    /**
     * Shared by the menu and the Mine tab. It checks the title and then dismisses the sheet so a
     * later latest-dialog lookup does not find it.
     */
    private fun assertHelpSheet() {
        // as? lets the wait keep polling while the latest dialog is of another type.
        waitFor("help sheet") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("使用帮助", sheet.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title)!!.text.toString())
        sheet.dismiss()
    }

    @Test
    fun chooseAnApkFileFromStorage() {
        // No installToyApp here: the toy exists only as an apk file in Download, so it must come
        // from the storage tab 1.
        grantStorage()
        val apk = TestSupport.toyApk(File(Environment.getExternalStorageDirectory(), "Download/toy.apk"))
        val (main, grid) = start()
        tile(grid.binding.rvApp, 0).performClick()
        val (choose, list) = chooser(shadowOf(main).nextStartedActivityForResult.intent, 1, TOY)
        // single() requires the storage tab to list just this apk, named from its label and
        // carrying the file's path.
        val listed = list.appAdapter.data.single() as AppEntity
        assertEquals("Toy", listed.name)
        assertEquals(apk.path, listed.apkPath)

        // Confirming at the default count returns 1 and the storage path rather than an installed
        // sourceDir.
        countDialog(list, TOY).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        val result = shadowOf(choose).resultIntent
        assertEquals(apk.path, result.getParcelableExtra<AppEntity>(OUT_EXTRA_APP_ENTITY)!!.apkPath)
        assertEquals(1, result.getIntExtra(OUT_EXTRA_APP_NUMBER, 0))
    }
}
