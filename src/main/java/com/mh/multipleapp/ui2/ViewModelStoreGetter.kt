/*
 * Exposes the activity's view model store as a no-argument function, reading the property again on
 * each call.
 */
package com.mh.multipleapp.ui2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class ViewModelStoreGetter(
        private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
