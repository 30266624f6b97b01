/*
 * On each start the activity checks the cache for the agreement flag and goes straight to
 * Ui2MainActivity when the flag is set. Otherwise it builds an AgreeDialog whose four callbacks
 * open the protocol page, open the privacy page, store the flag and continue, or finish the
 * activity.
 */
package com.mh.multipleapp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.api.common.cache.CommonCache
import com.api.common.categories.privateUrl
import com.api.common.categories.protocolUrl
import com.mh.multipleapp.ui.app.App
import com.mh.multipleapp.ui.dialog.AgreeDialog
import com.mh.multipleapp.ui2.Ui2MainActivity
import com.mh.multipleapp.ui2.Ui2WebActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app's start: asks for consent on the first run, then opens Ui2MainActivity.
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
    companion object {
        /**
         * Set once the user has agreed; refusing stores nothing, so the next start asks again.
         */
        const val AGREED_KEY = "LAUNCHER_AGREED"
    }

    @Inject
    lateinit var commonCache: CommonCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commonCache is already injected here because the base class injects during
        // super.onCreate, and any stored value counts as agreed.
        if (commonCache.get(AGREED_KEY) != null) {
            goMain()
            return
        }
        // The cast requires the application class to be App, whose names fill both URLs.
        val app = applicationContext as App
        AgreeDialog(this, {
            Ui2WebActivity.startActivity(
                this, "用户协议", protocolUrl(this, app.softName(), app.companyName())
            )
        }, {
            Ui2WebActivity.startActivity(
                this, "隐私政策", privateUrl(this, app.softName(), app.companyName())
            )
        }, {
            commonCache.set(AGREED_KEY, "true")
            goMain()
        }, {
            finish()
        })
    }

    private fun goMain() {
        // finish removes the launcher, so Back from the main screen does not return here.
        startActivity(Intent(this, Ui2MainActivity::class.java))
        finish()
    }
}
