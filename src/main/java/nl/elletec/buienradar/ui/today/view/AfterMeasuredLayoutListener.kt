/*
 * Defers the home advertisement viewport check until the view has a nonzero measured size, then
 * detaches itself so the check runs once.
 */
package nl.elletec.buienradar.ui.today.view

import android.view.View
import android.view.ViewTreeObserver
import nl.elletec.buienradar.shared.extensions.checkFragmentView

class AfterMeasuredLayoutListener(private val view: View, private val fragment: TodayFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes with zero width or height are ignored.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val scrollView = view as OverscrollScrollView
            fragment.checkFragmentView(HomeAdvertisementViewportCheck(fragment))
        }
    }
}
