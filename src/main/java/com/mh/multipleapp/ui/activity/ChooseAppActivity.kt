package com.mh.multipleapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.mh.multipleapp.ui.entity.AppEntity
import com.mh.multipleapp.ui.fragment.ChooseAppFragment
import com.mh.multipleapp.ui2.Ui2ChooseAppActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Older UI's choose screen: installed apps and APK files on storage in two tabs. The choice goes
 * back to the caller through setResult, under the keys Ui2ChooseAppActivity uses.
 */
@AndroidEntryPoint
class ChooseAppActivity : Hilt_ChooseAppActivity(false) {

    val tableTitles = arrayOf("应用分身", "APK文件分身")

    /**
     * The order matches tableTitles.
     */
    val tableTypes = arrayOf(ChooseAppFragment.chooseAppList, ChooseAppFragment.chooseSdcardApk)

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
        // The shared layout shows fl_ad_container for Ui2ChooseAppActivity; this screen shows the
        // tabs and gives the pager the remaining height instead.
        binding.flAdContainer.visibility = View.GONE
        binding.tabs.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        (binding.pager.layoutParams as LinearLayout.LayoutParams).weight = 1f
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tableTypes.size

            override fun createFragment(position: Int) = ChooseAppFragment.fragment(tableTypes[position])
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = tableTitles[position]
        }.attach()
    }

    fun onChooseApp(appEntity: AppEntity, count: Int) {
        val intent = Intent()
        intent.putExtra(Ui2ChooseAppActivity.OUT_EXTRA_APP_ENTITY, appEntity)
        intent.putExtra(Ui2ChooseAppActivity.OUT_EXTRA_APP_NUMBER, count)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
