/*
 * Exposes the activity's default view model factory as a no-argument function; each call reads the
 * activity property again.
 */
package com.mh.multipleapp.ui2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
class DefaultViewModelFactoryGetter(
        private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
