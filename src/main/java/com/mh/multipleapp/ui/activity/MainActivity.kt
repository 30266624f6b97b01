package com.mh.multipleapp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.mh.multipleapp.ui.fragment.MineFragment
import com.mh.multipleapp.ui.fragment.MultipleFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Older UI: MultipleFragment and MineFragment, one at a time, switched by two tabs. The action bar
 * comes from the manifest theme and carries MultipleFragment's menu.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    val tableTitles = arrayOf("应用分身", "我的")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabs = TabLayout(this)
        // A framework id, so a restored fragment finds its container again after recreation.
        val container = FrameLayout(this).apply { id = android.R.id.tabcontent }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        tableTitles.forEach { tabs.addTab(tabs.newTab().setText(it)) }
        if (savedInstanceState == null) {
            showTab(0)
        } else if (supportFragmentManager.findFragmentById(android.R.id.tabcontent) is MineFragment) {
            tabs.getTabAt(1)?.select()
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun showTab(position: Int) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.tabcontent, if (position == 0) MultipleFragment() else MineFragment())
            .commit()
    }
}
