package com.mh.multipleapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app in its host the way a user does (README): `-DlaunchApp` starts the manifest's
 * launcher activity, `-DlaunchApp=<activity class>` another declared one, and prints the screen.
 * Without the property it does nothing, so `mvn test` passes over it.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val which = System.getProperty("launchApp") ?: return
        val context = RuntimeEnvironment.getApplication()
        val intent = if (which.isEmpty() || which == "true") {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent(context, Class.forName(which))
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${type.name}")
        dump(activity.window.decorView, 1)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            dump(it.window!!.decorView, 1)
        }
        shadowOf(activity).nextStartedActivity?.let { println("== started ${it.component?.className}") }
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
