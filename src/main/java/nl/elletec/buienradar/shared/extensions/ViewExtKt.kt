/*
 * View helpers for visibility, inflation, clicks, swipe-refresh styling and running code once
 * layout has given a view a size. showIf and hideIf evaluate their predicate once per call and
 * choose between show and hide. afterMeasured and waitOnValues register a global layout listener
 * that removes itself on the first pass where both measured sides are positive.
 */
package nl.elletec.buienradar.shared.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.utils.SafeClickListener

fun <T : View> T.afterMeasured(function: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0
            ) {
                // Removing the listener before calling function means it runs once, even if
                // function triggers another layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function(this@afterMeasured)
            }
        }
    })
}

fun View?.checkView(block: () -> Unit) {
    if (this != null) {
        block()
    }
}

/**
 * Defaults to GONE, which frees the view's space; pass true for INVISIBLE, which keeps the space.
 */
fun View.hide(isInvisible: Boolean = false) {
    visibility = if (isInvisible) View.INVISIBLE else View.GONE
}

fun View.hideIf(isInvisible: Boolean = false, block: () -> Boolean) {
    if (block.invoke()) {
        hide(isInvisible)
    } else {
        show()
    }
}

fun ViewGroup.inflateView(layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/**
 * Only round screens get the bottom padding, and the other three sides are set to zero; other
 * screens keep their padding.
 */
fun View.setRoundWatchPaddingBottom() {
    if (context.resources.configuration.isScreenRound) {
        setPadding(
            0,
            0,
            0,
            context.resources.getDimensionPixelOffset(R.dimen.small)
        )
    }
}

/**
 * Routes clicks through a SafeClickListener, which forwards them to onSafeClick.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun SwipeRefreshLayout.setUpSwipeToRefresh(
    listener: SwipeRefreshLayout.OnRefreshListener
) {
    setOnRefreshListener(listener)

    //set colors for refresh animation
    setColorSchemeResources(R.color.swipe_to_refresh_spinner)
    setProgressBackgroundColorSchemeResource(R.color.background_primary_color)
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * hide is called with its default here, so a false predicate always gives GONE.
 */
fun View.showIf(block: () -> Boolean) {
    if (block.invoke()) {
        show()
    } else {
        hide()
    }
}

fun View.waitOnValues(fn: () -> Unit) {
    // A nonzero height counts as ready, so fn runs at once; otherwise it waits until both measured
    // sides are positive.
    if (this.height == 0) {
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    fn()
                }
            }
        })
    } else {
        fn()
    }
}
