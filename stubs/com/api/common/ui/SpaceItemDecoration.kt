// Stand-in: replaces com.api.common.ui.SpaceItemDecoration (the maker's common library, not served here).
// Puts half of `space` pixels on every side of each item, so neighbours sit `space` apart.
package com.api.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}
