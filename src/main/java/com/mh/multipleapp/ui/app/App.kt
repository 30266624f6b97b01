/*
 * Application class that initializes Utils after injection and supplies the app and company names
 * from string resources.
 */
package com.mh.multipleapp.ui.app

import com.blankj.utilcode.util.Utils
import com.mh.multipleapp.R
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }

    fun softName(): String = getString(R.string.app_name)

    fun companyName(): String = getString(R.string.company_name)
}
