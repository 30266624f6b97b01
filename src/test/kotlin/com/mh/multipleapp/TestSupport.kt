package com.mh.multipleapp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the tests share: the toy apk built by tools/android-prep.sh, the host's packages, waiting. */
object TestSupport {
    const val TOY = "com.example.toy"

    val app get() = RuntimeEnvironment.getApplication()

    /** A copy of the toy apk (package com.example.toy, label "Toy") at [target]. */
    fun toyApk(target: File = File(app.cacheDir, "toy.apk")): File {
        target.parentFile!!.mkdirs()
        return File("target/android/toy.apk").copyTo(target, true)
    }

    /** Installs the toy app in the host's package manager as a launchable app. */
    fun installToyApp() {
        val apk = toyApk()
        val info = ApplicationInfo().apply {
            packageName = TOY; sourceDir = apk.path; publicSourceDir = apk.path; nonLocalizedLabel = "Toy"
        }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = TOY; applicationInfo = info })
        pm.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = TOY; name = "$TOY.Main"; applicationInfo = info } }
        )
    }

    fun grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The holder at [pos] after a 1080x1920 layout pass of [rv]. */
    fun holder(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)!!
    }

    /** Runs the main looper (and lets IO coroutines finish) until [done] holds; fails after 10 s. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
