package com.mh.multipleapp.ui2.pagerlayoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps a PagerGridLayoutManager to whole pages: a fling moves one page, a slow drag settles on
 * the nearest page.
 */
class PagerGridSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        (layoutManager as PagerGridLayoutManager).getSnapOffset(layoutManager.getPosition(targetView))

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        (layoutManager as PagerGridLayoutManager).findSnapView()

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val manager = layoutManager as PagerGridLayoutManager
        return manager.findTargetPosition((if (manager.canScrollHorizontally()) velocityX else velocityY) > 0)
    }
}
