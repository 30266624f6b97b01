// Stand-in: replaces com.dzh.xbqcore.customize.SquareRelativeLayout (the maker's core library, not
// served here): a RelativeLayout measured as tall as it is wide.
package com.dzh.xbqcore.customize

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SquareRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
