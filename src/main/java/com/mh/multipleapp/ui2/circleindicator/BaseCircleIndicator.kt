package com.mh.multipleapp.ui2.circleindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.api.common.categories.dp

/**
 * A row of round dots, one per page. The selected dot is larger and opaque, the others are smaller
 * and half transparent.
 */
class BaseCircleIndicator : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun createIndicators(count: Int, selected: Int) {
        removeAllViews()
        val size = 8.dp(context)
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.WHITE)
                }
            }, LayoutParams(size, size).apply {
                setMargins(4.dp(context), 0, 4.dp(context), 0)
            })
        }
        animatePageSelected(selected)
    }

    /**
     * Changes only alpha and scale, so it does not lay the row out again. An index outside the
     * dots leaves every dot unselected.
     */
    fun animatePageSelected(index: Int) {
        for (i in 0 until childCount) {
            val dot = getChildAt(i)
            dot.isSelected = i == index
            dot.alpha = if (dot.isSelected) 1f else 0.5f
            dot.scaleX = if (dot.isSelected) 1f else 0.75f
            dot.scaleY = dot.scaleX
        }
    }
}
