// Stand-in: replaces com.klinker.android.link_builder.Link of Android-TextView-LinkBuilder (not served
// here): a piece of text to make clickable, its colour and what a click does.
package com.klinker.android.link_builder

class Link(val text: String) {
    /** Colour of the link text; 0 keeps the TextView's link colour. */
    var textColor: Int = 0
    var onClickListener: ((String) -> Unit)? = null
}
