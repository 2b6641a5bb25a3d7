/*
 * A NestedScrollView that reports when the user pulls past the top and when they scroll back down,
 * tells advertisement children whether they are on screen, and can ignore touches for a set time.
 * Scroll changes walk the layout given to initChild. Overscroll callbacks toggle isMaximized and
 * notify overScrollListener. disableTouchFor sets touchLocked, which onTouchEvent and
 * onOverScrolled both respect, then replays the last position as a new down gesture.
 */
package nl.elletec.buienradar.ui.today.view

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView

class OverscrollScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {
    var isMaximized = false
    var overScrollListener: ((Boolean) -> Unit)? = null
    private var previousClampedY: Boolean = false
    private var touchLocked = false
    private var contentLayout: LinearLayout? = null
    data class LastMotionEvent(val x: Float, val y: Float)
    private var lastMotionEvent = LastMotionEvent(0f, 0f)

    /**
     * Until this is called, contentLayout is null and both ad scans do nothing.
     */
    fun initChild(llContent: LinearLayout) {
        contentLayout = llContent
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only direct children that are AdvertisementView are checked; ads nested deeper are not.
        contentLayout?.let { layout ->
            for (index in 0 until layout.childCount) {
                val child = layout.getChildAt(index)
                if (child is AdvertisementView) {
                    checkViewportVisibility(child)
                }
            }
        }
    }

    fun triggerViewportCheck() {
        contentLayout?.let { layout ->
            for (index in 0 until layout.childCount) {
                val child = layout.getChildAt(index)
                if (child is AdvertisementView) {
                    checkViewportVisibility(child)
                }
            }
        }
    }

    private fun checkViewportVisibility(ad: AdvertisementView) {
        val visibleRect = Rect()
        val isVisible = ad.getLocalVisibleRect(visibleRect)
        // getLocalVisibleRect returns false when no part of the view is visible, and the callback
        // fires only when this differs from the ad's current flag, so repeated scrolls cause no
        // duplicate calls.
        if (isVisible != ad.isInViewport) {
            ad.onInViewportChange(isVisible)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (touchLocked) {
            // The position is recorded while locked so the down event sent after the lock starts
            // where the finger is.
            lastMotionEvent = LastMotionEvent(ev.x, ev.y)
            return false
        }
        // Exceptions from the superclass are swallowed and reported as an unconsumed event.
        return try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    private fun createMotionEvent(action: Int, x: Float, y: Float): MotionEvent = MotionEvent.obtain(
        SystemClock.uptimeMillis(),
        SystemClock.uptimeMillis(),
        action,
        x,
        y,
        0f,
        0f,
        0,
        0f,
        0f,
        0,
        0
    )

    /**
     * Ignores the user's touch for the given time, then dispatches a cancel and a down event
     * at the last touched position.
     * */
    fun disableTouchFor(ms: Long) {
        touchLocked = true
        postDelayed({
            touchLocked = false
            // The cancel ends whatever gesture the view still holds; the following down lets a
            // finger that is still pressed continue scrolling.
            dispatchSyntheticEvent(createMotionEvent(MotionEvent.ACTION_CANCEL, 0f, 0f))
            dispatchSyntheticEvent(
                createMotionEvent(
                    MotionEvent.ACTION_DOWN,
                    lastMotionEvent.x,
                    lastMotionEvent.y
                )
            )
        }, ms)
    }

    private fun dispatchSyntheticEvent(motionEvent: MotionEvent) {
        dispatchTouchEvent(motionEvent)
        // Recycled right after dispatch because the event was obtained from the pool and is not
        // used again.
        motionEvent.recycle()
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Needs two clamped-Y callbacks in a row at scrollY 0. The first clamp on reaching the top
        // only sets previousClampedY, and the second reports true.
        if (previousClampedY && clampedY && scrollY == 0 && !isMaximized && !touchLocked) {
            // notify only once until scrolled down again
            isMaximized = true
            overScrollListener?.invoke(true)
        } else if (scrollY > 0 && isMaximized && !touchLocked) {
            isMaximized = false
            overScrollListener?.invoke(false)
        }
        // Stored after the checks so the next callback compares against this one.
        previousClampedY = clampedY
    }
}
