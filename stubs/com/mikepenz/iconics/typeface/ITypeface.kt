// Stand-in: replaces com.mikepenz.iconics.typeface.ITypeface of Android-Iconics 5 (only 4.x is served here).
package com.mikepenz.iconics.typeface

/** A set of icons whose names start with mappingPrefix. */
interface ITypeface {
    val mappingPrefix: String
    fun getIcon(key: String): IIcon
}
