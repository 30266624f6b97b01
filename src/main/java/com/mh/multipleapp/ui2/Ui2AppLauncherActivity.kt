/*
 * Shows a cloned app's icon and name, optionally plays an ad, then asks AppViewModel to launch
 * that app and closes itself once the launch succeeds, fails, or a 15 second timer runs out. The
 * caller passes only a package name and userId through startActivity, and onCreate rebuilds the
 * full entity from CommonCache. launchApp starts countDownTimer before the launch call and cancels
 * it on success or error. The pause flag set in onPause makes the timeout finish silently instead
 * of showing a toast.
 */
package com.mh.multipleapp.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.api.common.ad.module.ADControl
import com.api.common.ad.view.SplashView
import com.api.common.cache.CommonCache
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.ui
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.mh.multipleapp.cache.CacheKV
import com.mh.multipleapp.databinding.Ui2ActivityAppLauncherBinding
import com.mh.multipleapp.ui.entity.MultipleAppEntity
import com.mh.multipleapp.ui.viewmodel.AppViewModel
import com.api.common.DataResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class Ui2AppLauncherActivity : Hilt_Ui2AppLauncherActivity(false) {
    companion object {
        /**
         * 用于接收的Extra key，MultipleAppEntity的包名与userId
         */
        const val EXTRA_APP_ENTITY_PACKAGE = "EXTRA_APP_ENTITY_PACKAGE"
        const val EXTRA_APP_ENTITY_USERID = "EXTRA_APP_ENTITY_USERID"

        /**
         * Only the package and userId travel in the intent, so the entity must already be cached
         * under CacheKV.appEntityKey for these two values, or the !! in onCreate throws.
         */
        fun startActivity(context: Context, multipleAppEntity: MultipleAppEntity) {
            val intent = Intent(context, Ui2AppLauncherActivity::class.java)
            // NEW_TASK lets this be started from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_APP_ENTITY_PACKAGE, multipleAppEntity.appPackage)
            intent.putExtra(EXTRA_APP_ENTITY_USERID, multipleAppEntity.userId)
            context.startActivity(intent)
        }
    }

    val appViewModel by viewModels<AppViewModel>()

    @Inject
    lateinit var adControl: ADControl

    @Inject
    lateinit var commonCache: CommonCache

    @Inject
    lateinit var shengjiDialog: ProgressDialog


    lateinit var appEntity: MultipleAppEntity

    val postTimes = AtomicInteger(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBarMarginTop(binding.adview)
            .init()

        // Without extras nothing is shown, launchApp is never called and the timer never starts.
        intent?.extras?.let {
            val appPackage = it.getString(EXTRA_APP_ENTITY_PACKAGE, "")
            val appEntityUserId = it.getInt(EXTRA_APP_ENTITY_USERID, 0)
            appEntity = commonCache.getParcelable(
                CacheKV.appEntityKey(appPackage, appEntityUserId),
                MultipleAppEntity::class.java
            )!!
            Glide.with(this)
                .load(appEntity.displayIcon())
                .override(100, 100)
                .into(binding.ivIcon)
            binding.tvAppname.text = appEntity.displayName()
            // With ads enabled, the launch waits for the ad view's callback; otherwise it starts
            // at once.
            if (adControl.showAd()) {
                binding.adview.showAd(adControl) {
                    launchApp()
                }
            } else {
                launchApp()
            }
        }
    }

    private fun launchApp() {
        launch {
            //启动APP
            countDownTimer.start()
            when (val result = appViewModel.launchApp(appEntity, 2000)) {
                is DataResult.Success -> {
                    // The screen stays up for two more seconds after a successful launch before
                    // closing.
                    delay(2000)
                    countDownTimer.cancel()
                    finish()
                }

                is DataResult.Error -> {
                    toast(this@Ui2AppLauncherActivity, result.msg)
                    countDownTimer.cancel()
                    finish()
                }

                else -> Unit
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Once paused, for example after the launched app comes to the front, the timeout closes
        // this screen without a toast.
        pause = true
    }

    /**
     * 15000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish matters.
     */
    val countDownTimer = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            ui {
                if (!pause) {
                    toast(context, "启动超时,暂时不支持该应用分身.")
                }
                finish()
            }
        }
    }

    var pause = false
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from running after the activity is destroyed.
        countDownTimer.cancel()
    }
}
