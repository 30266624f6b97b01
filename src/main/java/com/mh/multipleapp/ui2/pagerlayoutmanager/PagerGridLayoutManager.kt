package com.mh.multipleapp.ui2.pagerlayoutmanager

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Lays items out page by page, rows x columns items a page, each page as large as the RecyclerView.
 * HORIZONTAL puts the pages side by side, VERTICAL stacks them; scrolling follows the page axis.
 * Items fill their page row by row.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }

    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    private val pageSize = rows * columns
    private var pageListener: PageListener? = null

    /** Scrolled distance along the page axis, in pixels. */
    private var offset = 0
    private var pageCount = 0
    private var currentPage = 0
    private var lastSpan = 0
    private var itemWidth = 0
    private var itemHeight = 0

    private val horizontal get() = orientation == HORIZONTAL

    /** Size of one page along the page axis. */
    private val span get() = if (horizontal) width else height
    private val maxOffset get() = max(pageCount - 1, 0) * span

    fun setPageListener(listener: PageListener) {
        pageListener = listener
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = horizontal

    override fun canScrollVertically() = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        itemWidth = (width - paddingLeft - paddingRight) / columns
        itemHeight = (height - paddingTop - paddingBottom) / rows
        // A new size keeps the page that was shown.
        if (span != lastSpan) {
            offset = currentPage * span
            lastSpan = span
        }
        val count = (itemCount + pageSize - 1) / pageSize
        if (count != pageCount) {
            pageCount = count
            pageListener?.onPageSizeChanged(count)
        }
        offset = min(offset, maxOffset)
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
        // Reported on every layout, so a listener that reset its page display after a data change
        // shows the page again.
        updatePage(true)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        val consumed = max(0, min(offset + delta, maxOffset)) - offset
        offset += consumed
        if (horizontal) offsetChildrenHorizontal(-consumed) else offsetChildrenVertical(-consumed)
        fill(recycler)
        updatePage(false)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        currentPage = position / pageSize
        offset = currentPage * span
        requestLayout()
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offset

    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = span

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pageCount * span

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = offset

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = span

    override fun computeVerticalScrollRange(state: RecyclerView.State) = pageCount * span

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val direction = Integer.signum(targetPosition / pageSize * span - offset).toFloat()
        return if (horizontal) PointF(direction, 0f) else PointF(0f, direction)
    }

    /** An attached view of the page nearest to the scroll position, or null. */
    fun findSnapView(): View? {
        val page = nearestPage()
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            if (getPosition(child) / pageSize == page) return child
        }
        return null
    }

    /** Distance {dx, dy} from the scroll position to the start of the page holding position. */
    fun getSnapOffset(position: Int): IntArray {
        val distance = position / pageSize * span - offset
        return if (horizontal) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    /**
     * First position of the page a fling ends on: forward, the page after the one at the start
     * edge; backward, the page at the start edge.
     */
    fun findTargetPosition(forward: Boolean): Int {
        if (pageCount == 0 || span <= 0) return RecyclerView.NO_POSITION
        return min(offset / span + if (forward) 1 else 0, pageCount - 1) * pageSize
    }

    private fun nearestPage() = if (span > 0) min((offset + span / 2) / span, max(pageCount - 1, 0)) else 0

    private fun updatePage(always: Boolean) {
        val page = nearestPage()
        if (always || page != currentPage) {
            currentPage = page
            pageListener?.onPageSelect(page)
        }
    }

    /** Recycles the views scrolled out of sight and adds the ones scrolled in. */
    private fun fill(recycler: RecyclerView.Recycler) {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            if (!isVisible(getPosition(child))) removeAndRecycleView(child, recycler)
        }
        if (span <= 0 || pageCount == 0) return
        val firstPage = offset / span
        val lastPage = min((offset + span - 1) / span, pageCount - 1)
        for (position in firstPage * pageSize until min((lastPage + 1) * pageSize, itemCount)) {
            if (!isVisible(position) || findViewByPosition(position) != null) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureItem(view)
            val rect = itemRect(position)
            layoutDecoratedWithMargins(view, rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    /** The cell of position, in RecyclerView coordinates at the current scroll position. */
    private fun itemRect(position: Int): Rect {
        val index = position % pageSize
        val pageStart = position / pageSize * span - offset
        var left = paddingLeft + index % columns * itemWidth
        var top = paddingTop + index / columns * itemHeight
        if (horizontal) left += pageStart else top += pageStart
        return Rect(left, top, left + itemWidth, top + itemHeight)
    }

    private fun isVisible(position: Int) = Rect.intersects(itemRect(position), Rect(0, 0, width, height))

    /** Measures the item to exactly fill its cell. */
    private fun measureItem(view: View) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val insets = Rect()
        calculateItemDecorationsForChild(view, insets)
        val w = itemWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin
        val h = itemHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin
        view.measure(
            View.MeasureSpec.makeMeasureSpec(max(w, 0), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(max(h, 0), View.MeasureSpec.EXACTLY)
        )
    }
}
