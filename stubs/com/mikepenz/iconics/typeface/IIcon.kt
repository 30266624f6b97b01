// Stand-in: replaces com.mikepenz.iconics.typeface.IIcon of Android-Iconics 5 (only 4.x is served here).
package com.mikepenz.iconics.typeface

/** One icon of a typeface, known by its name (e.g. "pho_lock"). */
interface IIcon {
    val name: String
    val typeface: ITypeface
}
