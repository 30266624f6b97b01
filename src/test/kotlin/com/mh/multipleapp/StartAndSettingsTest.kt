/*
 * Covers the launcher's consent dialog, the settings rows, the about screen and Hilt's injection
 * into the chooser fragment under Robolectric. Helpers start LauncherActivity fresh, check the
 * class of the next started activity and read the clipboard's first item. The agreement and
 * privacy URLs are rebuilt with the same helpers from the name and company string resources, so
 * they are compared with the expected links. Within the first test the consent answer carries over
 * between launcher instances, and the test relies on that.
 */
package com.mh.multipleapp

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.api.common.categories.privateUrl
import com.api.common.categories.protocolUrl
import com.mh.multipleapp.ui.activity.LauncherActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import com.mh.multipleapp.ui2.Ui2AboutUsActivity
import com.mh.multipleapp.ui2.Ui2ChooseAppActivity
import com.mh.multipleapp.ui2.Ui2MainActivity
import com.mh.multipleapp.ui2.Ui2SettingActivity
import com.mh.multipleapp.ui2.Ui2WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** App start with the agreement, the settings rows, the about screen and Hilt's injection. */
@RunWith(RobolectricTestRunner::class)
class StartAndSettingsTest {
    /**
     * Getters, so each read uses the application of the running test.
     */
    private val app get() = TestSupport.app
    private val soft get() = app.getString(R.string.app_name)
    private val company get() = app.getString(R.string.company_name)

    private fun start(): Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    /**
     * Removes the next started intent and checks its class; the !! fails if it has no component.
     */
    private fun nextStarted(from: Activity, type: Class<*>) =
        shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    /**
     * Reads the first item of the primary clip; fails if nothing was copied.
     */
    private fun clipboardText() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun firstRunAsksForConsentUntilAgreedAndItsLinkOpensTheAgreement() {
        // First start: the agreement dialog; its "用户协议" phrase opens the agreement page.
        var launcher = start()
        // The consent dialog is already showing right after setup on a first start.
        val refused = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(refused.isShowing)
        val content = refused.findViewById<TextView>(R.id.tv_content)!!
        val text = content.text as Spanned
        // Takes the phrase's offset and the one clickable span over its 4 characters; single()
        // fails if none or more than one covers it.
        val at = text.indexOf("用户协议")
        text.getSpans(at, at + 4, ClickableSpan::class.java).single().onClick(content)
        val web = nextStarted(launcher, Ui2WebActivity::class.java)
        assertEquals(protocolUrl(app, soft, company), web.getStringExtra(Ui2WebActivity.EXTRA_URL))

        // Refuse: the app closes and opens nothing.
        refused.getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(launcher.isFinishing)
        assertTrue(!refused.isShowing)
        // Refusing finishes the launcher without starting anything.
        assertNull(shadowOf(launcher).nextStartedActivity)

        // Next start asks again; agree opens the main screen.
        launcher = start()
        val agreed = ShadowDialog.getLatestDialog() as MaterialDialog
        // A different dialog object shows that the second start asked again.
        assertNotSame(refused, agreed)
        assertTrue(agreed.isShowing)
        agreed.getActionButton(WhichButton.POSITIVE).performClick()
        nextStarted(launcher, Ui2MainActivity::class.java)
        assertTrue(launcher.isFinishing)

        // The consent is remembered: no dialog, straight to the main screen.
        launcher = start()
        // The latest dialog is still the agreed one, so this start showed no new dialog.
        assertSame(agreed, ShadowDialog.getLatestDialog())
        nextStarted(launcher, Ui2MainActivity::class.java)
        assertTrue(launcher.isFinishing)
    }

    @Test
    @Suppress("DEPRECATION")
    fun chooseFragmentIsInjectedAndGetsItsViewModelFromHilt() {
        TestSupport.installToyApp()
        val activity = Robolectric.buildActivity(Ui2ChooseAppActivity::class.java).setup().get()
        // The first tab's fragment; its list fills in asynchronously, hence the wait.
        val fragment = activity.tableFragments.first()
        // The list comes through AppViewModel (an @Inject constructor with arguments, which only Hilt's
        // factory can call) while the injected progress dialog shows, then closes.
        TestSupport.waitFor("installed apps listed") { fragment.appAdapter.data.any { it.appPackage == TestSupport.TOY } }
        // A Hilt factory as the default shows the fragment was set up as a Hilt entry point.
        assertTrue(fragment.defaultViewModelProviderFactory is HiltViewModelFactory)
        // The progress dialog must have been shown and then closed by the time the list appears.
        assertTrue(ShadowDialog.getLatestDialog() is android.app.ProgressDialog)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(Ui2SettingActivity::class.java).setup().get()
        val b = activity.binding

        // No wait is needed: the help sheet shows as soon as the row is clicked.
        b.llHelp.performClick()
        val help = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(help.isShowing)
        assertEquals("使用帮助", help.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title)!!.text.toString())
        help.dismiss()

        b.llXieyi.performClick()
        assertEquals(protocolUrl(app, soft, company),
            nextStarted(activity, Ui2WebActivity::class.java).getStringExtra(Ui2WebActivity.EXTRA_URL))
        b.llYinsi.performClick()
        assertEquals(privateUrl(app, soft, company),
            nextStarted(activity, Ui2WebActivity::class.java).getStringExtra(Ui2WebActivity.EXTRA_URL))
        b.llGuanyu.performClick()
        nextStarted(activity, Ui2AboutUsActivity::class.java)

        // No mail app here: the address is copied instead.
        b.llEmail.performClick()
        // With no mail app to handle it, the row starts nothing and instead copies the address and
        // toasts.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("service@mail.example", clipboardText())
        assertEquals("客服邮箱已复制.", ShadowToast.getTextOfLatestToast())

        // The back button finishes the settings screen.
        b.btnback.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutShowsNameAndVersionAndCopiesTheEmail() {
        val activity = Robolectric.buildActivity(Ui2AboutUsActivity::class.java).setup().get()
        val b = activity.binding!!
        assertEquals(soft, b.tvAppName.text.toString())
        // The version shown is BuildConfig.VERSION_NAME with a v in front.
        assertEquals("v${BuildConfig.VERSION_NAME}", b.tvAppVersion.text.toString())
        b.llEmail.performClick()
        assertEquals("support@mail.example", clipboardText())
        assertEquals("邮箱 support@mail.example 已复制", ShadowToast.getTextOfLatestToast())
    }
}
