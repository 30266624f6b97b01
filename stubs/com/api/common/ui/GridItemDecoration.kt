// Stand-in: replaces com.api.common.ui.GridItemDecoration (the maker's common library, not served here).
// Even spacing of spacingDp around and between the cells of a grid with spanCount columns.
package com.api.common.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.api.common.categories.dp

class GridItemDecoration(context: Context, private val spanCount: Int, spacingDp: Int) :
    RecyclerView.ItemDecoration() {
    private val spacing = spacingDp.dp(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
