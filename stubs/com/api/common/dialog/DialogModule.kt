// Stand-in: replaces com.api.common.dialog.DialogModule (the maker's common library, not served here).
// Activity-component bindings: the ProgressDialog, and the plain Context (the activity itself).
package com.api.common.dialog

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object DialogModule {
    @Provides
    fun progressDialog(activity: Activity): ProgressDialog = ProgressDialog(activity)

    @Provides
    fun context(activity: Activity): Context = activity
}
