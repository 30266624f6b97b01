// Stand-in: replaces checkSdcardPermission of com.api.common.categories (the maker's common library,
// not served here). Uses the activity-result API: the callback runs at once when storage access is
// held, otherwise after the user grants it; a refusal does not run it.
package com.api.common.categories

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

private val sdcardPermissions =
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

private val requestCount = AtomicInteger()

fun FragmentActivity.checkSdcardPermission(callback: () -> Unit) {
    if (sdcardPermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        callback()
        return
    }
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activityResultRegistry.register(
        "sdcard_permission_${requestCount.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { granted ->
        launcher.unregister()
        if (granted.isNotEmpty() && granted.values.all { it }) callback()
    }
    launcher.launch(sdcardPermissions)
}

fun Fragment.checkSdcardPermission(callback: () -> Unit) = requireActivity().checkSdcardPermission(callback)
