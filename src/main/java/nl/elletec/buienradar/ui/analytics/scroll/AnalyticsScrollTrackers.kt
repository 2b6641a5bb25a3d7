/*
 * Reports how far a user has scrolled a NestedScrollView, HorizontalScrollView or RecyclerView. It
 * calls back with a label such as "25%" the first time each of the 25, 50, 75 and 100 percent
 * marks is passed. Each attach call makes its own BoundaryTracker and listener, so progress state
 * belongs to that one attachment. Every scroll event feeds a position and a maximum into
 * notifyScrollProgress. Clearing the returned ScrollLifeCycle removes the listener.
 */
package nl.elletec.buienradar.ui.analytics.scroll

import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal fun NestedScrollView.attachScrollBoundaryTracker(onBoundaryReached: (String) -> Unit): ScrollLifeCycle {
    // The tracker sorts these marks and consumes each one once it is passed, so each label fires
    // at most once per attachment.
    val boundaryTracker = BoundaryTracker(25, 50, 75, 100)

    // A ViewTreeObserver listener fires on scroll changes anywhere in the view tree, so each call
    // recomputes progress from this view's own scrollY.
    val listener = ViewTreeObserver.OnScrollChangedListener {
        checkVerticalBoundary(boundaryTracker, onBoundaryReached)
    }

    this.viewTreeObserver.addOnScrollChangedListener(listener)

    return createLifeCycle { removeVerticalScrollListener(listener) }
}

private fun NestedScrollView.checkVerticalBoundary(
    boundaryTracker: BoundaryTracker,
    onBoundaryReached: (String) -> Unit
) {
    // With no child there is no content height to measure, so the event is ignored.
    val child = getChildAt(0) ?: return
    // The scroll range is content height minus viewport height: a 3000 px child in a 1000 px view
    // gives 2000, so scrollY 500 reaches 25%.
    val diff = child.measuredHeight.toFloat() - measuredHeight

    notifyScrollProgress(
        scrolledDistance = scrollY.toFloat(),
        scrollableDistance = diff,
        boundaryTracker = boundaryTracker,
        onBoundaryReached = onBoundaryReached
    )
}

private fun NestedScrollView.removeVerticalScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this.viewTreeObserver.removeOnScrollChangedListener(listener)
}

internal fun HorizontalScrollView.attachScrollBoundaryTracker(onBoundaryReached: (String) -> Unit): ScrollLifeCycle {
    val boundaryTracker = BoundaryTracker(25, 50, 75, 100)

    // Same scheme as the vertical tracker, but measured with widths and scrollX.
    val listener = ViewTreeObserver.OnScrollChangedListener {
        checkHorizontalBoundary(boundaryTracker, onBoundaryReached)
    }

    this.viewTreeObserver.addOnScrollChangedListener(listener)

    return createLifeCycle {
        removeHorizontalScrollListener(listener)
    }
}

private fun HorizontalScrollView.checkHorizontalBoundary(
    boundaryTracker: BoundaryTracker,
    onBoundaryReached: (String) -> Unit
) {
    val child = getChildAt(0) ?: return
    val diff = child.measuredWidth.toFloat() - measuredWidth

    notifyScrollProgress(
        scrolledDistance = scrollX.toFloat(),
        scrollableDistance = diff,
        boundaryTracker = boundaryTracker,
        onBoundaryReached = onBoundaryReached
    )
}

private fun HorizontalScrollView.removeHorizontalScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this.viewTreeObserver.removeOnScrollChangedListener(listener)
}

internal fun RecyclerView.attachScrollBoundaryTracker(onBoundaryReached: (String) -> Unit): ScrollLifeCycle {
    val boundaryTracker = BoundaryTracker(25, 50, 75, 100)

    // Progress is counted in items, not pixels: the last visible item index is compared against
    // the last item index.
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = this@attachScrollBoundaryTracker.layoutManager as? LinearLayoutManager

            // Without a LinearLayoutManager the position falls back to 0, so no mark above zero
            // can be reached.
            val scrollEnd = layoutManager
                ?.findLastVisibleItemPosition()?.toFloat()
                ?: 0F

            // Example: 9 items give 8, and a last visible index of 2 gives 2/8 = 0.25, which
            // reports 25%.
            val diff = (recyclerView.adapter?.itemCount ?: 0) - 1F
            notifyScrollProgress(
                scrolledDistance = scrollEnd,
                scrollableDistance = diff,
                boundaryTracker = boundaryTracker,
                onBoundaryReached = onBoundaryReached
            )
        }
    }

    addOnScrollListener(listener)

    return createLifeCycle {
        removeRecyclerScrollListener(listener)
    }
}

private fun RecyclerView.removeRecyclerScrollListener(listener: RecyclerView.OnScrollListener) {
    removeOnScrollListener(listener)
}

/**
 * Tests only the tracker's lowest pending mark, so one scroll event reports at most one label. A
 * jump straight to the end reports 25% first, and later events report the remaining marks.
 */
private fun notifyScrollProgress(
    scrolledDistance: Float,
    scrollableDistance: Float,
    boundaryTracker: BoundaryTracker,
    onBoundaryReached: (String) -> Unit
) {
    val scrollPercentageResult = boundaryTracker.check(
        value = scrolledDistance,
        maximum = scrollableDistance
    )
    if (scrollPercentageResult.passedPercentage) {
        onBoundaryReached.invoke(scrollPercentageResult.percentageText)
    }
}

/**
 * Wraps a removal action so a caller can detach the listener the same way for every view type.
 */
private fun createLifeCycle(block: () -> Unit): ScrollLifeCycle {
    return object : ScrollLifeCycle {
        override fun clear() {
            block.invoke()
        }
    }
}
