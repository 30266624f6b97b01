// Stand-in: replaces the setColorRes / setSizeDp functions of com.mikepenz.iconics.utils from
// Android-Iconics 5 (only 4.x is served here). Kept in their own file so their JVM names do not
// clash with the setters of the colorRes / sizeDp properties.
package com.mikepenz.iconics.utils

import com.mikepenz.iconics.IconicsDrawable

fun IconicsDrawable.setColorRes(res: Int): IconicsDrawable = apply { colorRes = res }

fun IconicsDrawable.setSizeDp(dp: Int): IconicsDrawable = apply { sizeDp = dp }
