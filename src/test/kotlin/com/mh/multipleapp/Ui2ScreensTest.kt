/*
 * Tests Ui2MainActivity: the clone grid and its page indicator, renaming and re-iconing in
 * ChangeAppInfoFragment, locking through the popup menu and the global password dialog, and the
 * selection mark of Ui2AppIconAdapter. main builds the activity, waits for the first load that
 * shows only the add tile, and adds clones through the view model. tile and icon lay out a
 * RecyclerView to reach a holder, menu long-presses a tile for its popup, and shown waits for a
 * fragment by tag before password types into it. Results are read from commonCache under CacheKV
 * keys and from started intents, dialogs and toasts.
 */
package com.mh.multipleapp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mh.multipleapp.TestSupport.TOY
import com.mh.multipleapp.TestSupport.app
import com.mh.multipleapp.TestSupport.holder
import com.mh.multipleapp.TestSupport.waitFor
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.databinding.Ui2AppPopupMenuBinding
import com.mh.multipleapp.ui.entity.AddAppEntity
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mh.multipleapp.ui2.ChangeAppInfoFragment
import com.mh.multipleapp.ui2.GlobalLockKeySettingFragment
import com.mh.multipleapp.ui2.Ui2AppLauncherActivity
import com.mh.multipleapp.ui2.Ui2MainActivity
import com.mh.multipleapp.ui2.adapter.AddIconItem
import com.mh.multipleapp.ui2.adapter.IconItem
import com.mh.multipleapp.ui2.adapter.SelfIconItem
import com.mh.multipleapp.ui2.adapter.Ui2AppIconAdapter
import com.mh.multipleapp.ui2.adapter.Ui2ItemAppHolder
import com.mh.multipleapp.ui2.adapter.Ui2ItemAppIconHolder
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The ui2 main screen: clone grid and pages, rename/re-icon, lock with the global password. */
@RunWith(RobolectricTestRunner::class)
class Ui2ScreensTest {

    @Test
    fun gridShowsClonesThenAddTileInPagesWithIndicator() {
        // 16 clones plus the add tile make 17 items, and at 16 per page that is two pages, so two
        // dots.
        val a = main(16)
        val items = a.adapter.data
        assertTrue(items.dropLast(1).all { it is MultipleAppEntity } && items.last() is AddAppEntity)
        assertEquals(a.getString(R.string.app_name), a.binding.appname.text.toString())
        assertEquals("Toy", tile(a, 0).binding.name.text.toString())
        val dots = a.binding.indicatorView
        assertEquals(2, dots.childCount)
        assertTrue(dots.getChildAt(0).isSelected && !dots.getChildAt(1).isSelected)
        // Scrolling one full width moves to page two, and the selected dot follows.
        a.binding.applistview.scrollBy(a.binding.applistview.width, 0)
        assertTrue(dots.getChildAt(1).isSelected && !dots.getChildAt(0).isSelected)
        // Position 16 is the add tile, the first item on page two.
        assertEquals("添加应用", tile(a, 16).binding.name.text.toString())
    }

    @Test
    fun renameAndReIconCloneThroughChangeAppInfo() {
        val a = main(1)
        var f = changeAppInfo(a)
        f.binding.appname.setText("Work")
        // The first bundled icon in the fragment's list.
        val bundled = f.adapter.data.indexOfFirst { it is IconItem }
        icon(f, bundled).itemView.performClick()
        f.binding.btnOk.performClick()
        waitFor("renamed tile") { tile(a, 0).binding.name.text.toString() == "Work" }
        // The new name is stored under the name key for user 0, and the saved entity carries the
        // chosen icon's bytes.
        assertEquals("Work", a.commonCache.get(CacheKV.appNameKey(TOY, 0)))
        val saved = a.commonCache.getParcelable(CacheKV.appEntityKey(TOY, 0), MultipleAppEntity::class.java)!!
        assertArrayEquals((f.adapter.getItem(bundled) as IconItem).icon, saved.fakeIconData)

        // The app's own icon drops the custom one; a cleared name shows the app's own label again.
        f = changeAppInfo(a)
        // Choosing the app's own icon and clearing the name should leave both fake fields null in
        // the saved entity.
        icon(f, f.adapter.data.indexOfFirst { it is SelfIconItem }).itemView.performClick()
        f.binding.clearText.performClick()
        f.binding.btnOk.performClick()
        // Waits until the fragment is gone before reading the tile and cache.
        waitFor("closed") { !f.isAdded }
        waitFor("label back") { tile(a, 0).binding.name.text.toString() == "Toy" }
        val cleared = a.commonCache.getParcelable(CacheKV.appEntityKey(TOY, 0), MultipleAppEntity::class.java)!!
        assertNull(cleared.fakeIconData)
        assertNull(cleared.fakeName)

        // A picked image goes through the crop stand-in and lands on the add item, selected.
        f = changeAppInfo(a)
        // The last item is the add-icon item; clicking it starts a content picker for a result.
        icon(f, f.adapter.itemCount - 1).itemView.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val src = File(app.cacheDir, "pic.png")
        // A 300x200 PNG serves as the picked image.
        src.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returning the picked file makes the activity start the crop step.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(src)))
        val crop = shadowOf(a).nextStartedActivityForResult.intent
        // UCropActivity runs from the crop intent, and its result code and intent go straight to
        // the fragment.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        f.onActivityResult(UCrop.REQUEST_CROP, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        val add = f.adapter.addIconItem!!
        waitFor("cropped icon") { add.icon != null }
        assertSame(add, f.adapter.selectedItem)
        val cropped = BitmapFactory.decodeByteArray(add.icon, 0, add.icon!!.size)
        // The 300x200 source comes back as a square 200x200 icon.
        assertEquals(200, cropped.width)
        assertEquals(200, cropped.height)
    }

    @Test
    fun lockWithNewPasswordThenStartAndUnlockWithIt() {
        val a = main(1)
        // With no global password yet, locking first asks whether to set one; the positive
        // button's text is checked before clicking.
        menu(a, 0).toggleLock.performClick()
        waitFor("set-password question") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).run {
            assertEquals("设置密码", text.toString())
            performClick()
        }
        // Both entries match, so 1234 is stored as the global secret and the tile shows the lock
        // icon.
        password(a, "global_applock_password_setting", "1234", "1234")
        assertEquals("1234", a.commonCache.get(CacheKV.globalLockSecretKey()))
        waitFor("lock icon") { tile(a, 0).binding.lockIcon.visibility == View.VISIBLE }

        menu(a, 0).startApp.performClick()
        // A wrong password toasts and starts nothing; the right one starts Ui2AppLauncherActivity.
        password(a, "input_passwor_to_start_app", "0000")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        password(a, "input_passwor_to_start_app", "1234")
        assertEquals(Ui2AppLauncherActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        val menu = menu(a, 0)
        // For a locked clone the toggle shows its unlock label; unlocking asks for the password
        // and clears locked in the cache.
        assertEquals("应用解锁", menu.toggleLock.text.toString())
        menu.toggleLock.performClick()
        password(a, "global_applock_password_unlock_app", "1234")
        waitFor("lock icon gone") { tile(a, 0).binding.lockIcon.visibility == View.GONE }
        assertFalse(a.commonCache.getParcelable(CacheKV.appEntityKey(TOY, 0), MultipleAppEntity::class.java)!!.locked)
    }

    @Test
    fun passwordSettingRefusesEmptyAndMismatchedEntries() {
        val a = main(0)
        var called = false
        // Created directly with 100 and null and shown under the tag "set", so password() can find
        // it.
        val dlg = GlobalLockKeySettingFragment.create(100, null)
        dlg.setOnSuccessCallback { called = true }
        dlg.show(a.supportFragmentManager, "set")
        // Both empty, an empty confirm, and a mismatch: each toasts its message, stores nothing,
        // skips the callback and keeps the dialog open.
        for ((pwd, confirm, msg) in listOf(Triple("", "", "密码不能为空"), Triple("12", "", "密码不能为空"), Triple("12", "13", "两次输入的密码不一致"))) {
            password(a, "set", pwd, confirm)
            assertEquals(msg, ShadowToast.getTextOfLatestToast())
            assertNull(a.commonCache.get(CacheKV.globalLockSecretKey()))
            assertFalse(called)
            assertTrue(dlg.dialog!!.isShowing)
        }
        // Cancel closes the dialog without calling the callback.
        dlg.binding.pwdSetting.btnCancel.performClick()
        waitFor("closed") { !dlg.isAdded }
        assertFalse(called)
    }

    @Test
    fun iconAdapterKeepsOneSelectedMarkAndAddItemMarkOnlyWithIcon() {
        val a = main(0)
        // The bytes of one 8x8 PNG are reused for every item.
        val png = File(app.cacheDir, "i.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.readBytes()
        val adapter = Ui2AppIconAdapter()
        // A five-column grid gives holder() something to lay out.
        val rv = RecyclerView(a).apply { layoutManager = GridLayoutManager(a, 5); this.adapter = adapter }
        // Two bundled items sit at 0 and 1; the add item set separately shows at position 2.
        adapter.setNewInstance(mutableListOf(IconItem(png), IconItem(png)))
        val add = AddIconItem(null)
        adapter.addIconItem = add
        // Gives the check text when the mark is visible, otherwise an empty string.
        fun mark(pos: Int) = (holder(rv, pos) as Ui2ItemAppIconHolder).binding.checkstatus.run { if (visibility == View.VISIBLE) text.toString() else "" }

        adapter.selectedItem = adapter.getItem(0)
        assertEquals(listOf("选中", "", ""), (0..2).map { mark(it) })
        adapter.selectedItem = adapter.getItem(1)
        assertEquals(listOf("", "选中", ""), (0..2).map { mark(it) })
        // Selecting the add item while it has no icon shows no mark at all; once it has an icon,
        // selecting it again marks position 2.
        adapter.selectedItem = add
        assertEquals(listOf("", "", ""), (0..2).map { mark(it) })
        add.icon = png
        adapter.selectedItem = add
        assertEquals(listOf("", "", "选中"), (0..2).map { mark(it) })
    }

    /** Ui2MainActivity with [clones] clones of the toy app made through its view model, grid loaded. */
    private fun main(clones: Int): Ui2MainActivity {
        val a = Robolectric.buildActivity(Ui2MainActivity::class.java).setup().get()
        // The empty grid holds only the add tile and one dot.
        waitFor("first load") { a.adapter.itemCount == 1 && a.binding.indicatorView.childCount == 1 }
        if (clones > 0) {
            runBlocking { a.appViewModel.installApp(AppEntity("Toy", TOY, TestSupport.toyApk().path, null), clones) }
            // Pages come from (clones + 16) / 16, which is the item count clones + 1 split into
            // pages of 16 and rounded up: 1 clone gives 17 / 16 = 1, and 16 clones give 32 / 16 =
            // 2.
            waitFor("grid") { a.adapter.itemCount == clones + 1 && a.binding.indicatorView.childCount == (clones + 16) / 16 }
        }
        return a
    }

    private fun tile(a: Ui2MainActivity, pos: Int) = holder(a.binding.applistview, pos) as Ui2ItemAppHolder

    private fun icon(f: ChangeAppInfoFragment, pos: Int) = holder(f.binding.iconlist, pos)

    /** Long-presses the clone's tile and returns the popup menu it opens. */
    private fun menu(a: Ui2MainActivity, pos: Int): Ui2AppPopupMenuBinding {
        // Keeps the current popup so the wait only accepts a new one that is showing.
        val before = shadowOf(app).latestPopupWindow
        tile(a, pos).binding.appWrapper.performLongClick()
        waitFor("popup") { shadowOf(app).latestPopupWindow.let { it !== before && it.isShowing } }
        // Binds the popup's content view to the menu layout to reach its buttons.
        return Ui2AppPopupMenuBinding.bind(shadowOf(app).latestPopupWindow.contentView)
    }

    private fun changeAppInfo(a: Ui2MainActivity): ChangeAppInfoFragment {
        // The change-icon item opens the fragment tagged changeapp; the wait for addIconItem means
        // its icon list has loaded.
        menu(a, 0).changeIcon.performClick()
        val f = shown<ChangeAppInfoFragment>(a, "changeapp")
        waitFor("icons") { f.adapter.addIconItem != null }
        return f
    }

    private inline fun <reified F : Fragment> shown(a: Ui2MainActivity, tag: String): F {
        // Requiring !isRemoving skips a fragment under the same tag that is still closing.
        waitFor(tag) { (a.supportFragmentManager.findFragmentByTag(tag) as? F)?.run { isResumed && !isRemoving } == true }
        return a.supportFragmentManager.findFragmentByTag(tag) as F
    }

    /** Types into the password dialog shown under [tag]: the setting view when [confirm] is given, else the input view. */
    private fun password(a: Ui2MainActivity, tag: String, pwd: String, confirm: String? = null) {
        val f = shown<GlobalLockKeySettingFragment>(a, tag)
        // With a confirm value the setting view is filled, otherwise the single input view.
        if (confirm != null) f.binding.pwdSetting.run {
            etPassword.setText(pwd); etConfirmPassword.setText(confirm); btnOk.performClick()
        } else f.binding.pwdInput.run { etPassword.setText(pwd); btnOk.performClick() }
        // waitFor { true } idles the main looper once so the click's effects are applied before
        // returning.
        waitFor { true }
    }
}
