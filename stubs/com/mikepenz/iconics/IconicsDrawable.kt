// Stand-in: replaces com.mikepenz.iconics.IconicsDrawable of Android-Iconics 5 (only 4.x is served here).
// No icon font is shipped, so each icon is drawn as a plain solid shape: a 5x5 mirrored grid of cells
// chosen from the icon's name (different names give different shapes), in its colour, at its size.
package com.mikepenz.iconics

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.mikepenz.iconics.typeface.IIcon

open class IconicsDrawable(context: Context, val icon: IIcon) : Drawable() {
    val res: Resources = context.resources
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val cells = pattern(icon.name)
    private val cell = RectF()

    /** Colour resource last set through colorRes / setColorRes, 0 if none. */
    var colorResId: Int = 0

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    /** Intrinsic width and height in pixels (24dp unless set). */
    var sizePx: Int = (24 * res.displayMetrics.density + 0.5f).toInt()
        set(value) {
            field = value
            invalidateSelf()
        }

    var paddingPx: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val side = (minOf(b.width(), b.height()) - 2 * paddingPx).toFloat()
        if (side <= 0f) return
        val step = side / 5f
        val left = b.exactCenterX() - side / 2f
        val top = b.exactCenterY() - side / 2f
        for (row in 0 until 5) for (col in 0 until 5) {
            if (cells and (1 shl (row * 3 + minOf(col, 4 - col))) == 0) continue
            cell.set(left + col * step, top + row * step, left + (col + 1) * step, top + (row + 1) * step)
            canvas.drawRoundRect(cell, step / 4f, step / 4f, paint)
        }
    }

    override fun getIntrinsicWidth(): Int = sizePx

    override fun getIntrinsicHeight(): Int = sizePx

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        /** 15 bits (5 rows x 3 columns, mirrored) from an FNV-1a hash of the name; never empty. */
        fun pattern(name: String): Int {
            var h = 0x811c9dc5.toInt()
            for (b in name.toByteArray()) {
                h = (h xor (b.toInt() and 0xff)) * 0x01000193
            }
            return (h and 0x7fff).takeIf { it != 0 } ?: (1 shl 8)
        }
    }
}
