// Stand-in: replaces the Context/View helpers of com.api.common.categories (the maker's common library,
// not served here): toast, dp, fontIcon, showKeyboard, setDrawableTop, copyContentToClipboard,
// getAppName, appName, versionName. The two-argument forms carry their own JVM names because they
// would otherwise clash with the extension forms.
package com.api.common.categories

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

@JvmName("toastWith")
fun toast(ctx: Context, msg: String) = ctx.toast(msg)

/** This many dp in pixels for the context's screen. */
fun Int.dp(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

fun Context.fontIcon(icon: IIcon): IconicsDrawable = IconicsDrawable(this, icon)

fun Fragment.fontIcon(icon: IIcon): IconicsDrawable = requireContext().fontIcon(icon)

@JvmName("fontIconWith")
fun fontIcon(ctx: Context, icon: IIcon): IconicsDrawable = ctx.fontIcon(icon)

/** Focuses the field and opens the soft keyboard for it. */
fun Activity.showKeyboard(editText: EditText) {
    editText.requestFocus()
    KeyboardUtils.showSoftInput(editText)
}

fun TextView.setDrawableTop(drawable: Drawable) =
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)

fun Context.copyContentToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("content", text))
}

@JvmName("copyContentToClipboardWith")
fun copyContentToClipboard(ctx: Context, text: String) = ctx.copyContentToClipboard(text)

/** The application's label as the package manager shows it. */
fun getAppName(ctx: Context): String = ctx.applicationInfo.loadLabel(ctx.packageManager).toString()

val Context.appName: String
    @JvmName("appNameOf")
    get() = getAppName(this)

val Context.versionName: String
    get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
