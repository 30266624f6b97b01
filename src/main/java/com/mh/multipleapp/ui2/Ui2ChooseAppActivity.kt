/*
 * Lets the user pick an app to clone and returns the choice to the caller through setResult.
 * onCreate places the first of two choose-app fragments into the container and wires the back
 * button to RESULT_CANCELED. onChooseApp packs the AppEntity and a count under the OUT_EXTRA keys
 * and finishes with RESULT_OK.
 */
package com.mh.multipleapp.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.mh.multipleapp.R
import com.mh.multipleapp.databinding.Ui2ActivityChooseAppBinding
import com.mh.multipleapp.ui.entity.AppEntity
import dagger.hilt.android.AndroidEntryPoint

/**
 * UI2版本的选择应用界面，通过setResult返回选中的应用
 */
@AndroidEntryPoint
class Ui2ChooseAppActivity : Hilt_Ui2ChooseAppActivity(false) {
    companion object {
        const val OUT_EXTRA_APP_ENTITY = "OUT_EXTRA_APP_ENTITY"
        const val OUT_EXTRA_APP_NUMBER = "OUT_EXTRA_APP_NUMBER"
    }

    /**
     * tableTitles and tableFragments line up by index, and only the first fragment is ever placed
     * in onCreate.
     */
    val tableTitles = arrayOf("应用分身", "APK文件分身")
    val tableFragments = arrayOf<Ui2ChooseAppFragment>(
        Ui2ChooseAppFragment.fragment(Ui2ChooseAppFragment.chooseAppList),
        Ui2ChooseAppFragment.fragment(Ui2ChooseAppFragment.chooseSdcardApk),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.titlebar)
            .init()
        binding.btnback.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_ad_container, tableFragments.first())
            .commit()
    }


    /**
     * number defaults to 1, and the caller reads it under OUT_EXTRA_APP_NUMBER.
     */
    fun onChooseApp(appEntity: AppEntity, number: Int = 1) {
        val intent = Intent()
        intent.putExtra(OUT_EXTRA_APP_ENTITY, appEntity)
        intent.putExtra(OUT_EXTRA_APP_NUMBER, number)
        // The result must be set before finish so the caller receives it.
        setResult(
            Activity.RESULT_OK, intent
        )
        finish()
    }
}
