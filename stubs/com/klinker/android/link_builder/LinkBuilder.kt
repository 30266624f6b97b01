// Stand-in: replaces TextView.applyLinks of Android-TextView-LinkBuilder (not served here).
package com.klinker.android.link_builder

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Every occurrence of each link's text becomes clickable, in the link's colour, calling its listener. */
fun TextView.applyLinks(links: List<Link>) {
    val spannable = SpannableString(text)
    for (link in links) {
        if (link.text.isEmpty()) continue
        var start = spannable.indexOf(link.text)
        while (start >= 0) {
            val end = start + link.text.length
            spannable.setSpan(LinkSpan(link), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = spannable.indexOf(link.text, end)
        }
    }
    // The stub uses plain LinkMovementMethod, unlike the library, which installs its own
    // touch-handling movement method that also highlights a link while pressed.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannable
}

private class LinkSpan(private val link: Link) : ClickableSpan() {
    override fun onClick(widget: View) {
        link.onClickListener?.invoke(link.text)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (link.textColor != 0) ds.color = link.textColor
    }
}
