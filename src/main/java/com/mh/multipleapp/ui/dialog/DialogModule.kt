/*
 * A Dagger module that provides HelpDialog when the Context is an AppCompatActivity.
 */
package com.mh.multipleapp.ui.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides

@Module
class DialogModule {
    @Provides
    fun helpDialog(context: Context): HelpDialog {
        return if (context is AppCompatActivity) {
            HelpDialogImpl(context)
        } else {
            // Any other Context, such as an Application, throws an exception.
            throw IllegalArgumentException("不能强制转换")
        }
    }

}
