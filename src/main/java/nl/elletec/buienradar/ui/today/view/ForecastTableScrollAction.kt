/*
 * Zero-argument action that smoothly scrolls the fragment's scroll view to the forecast table.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.Lambda

internal class ForecastTableScrollAction(todayFragment: TodayFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() = scrollToForecastTable()

    private val fragment = todayFragment

    private fun scrollToForecastTable() {
        // x stays 0, so only vertical scrolling happens; the target y is the table's top edge in
        // its parent's coordinates, read at call time.
        fragment.binding.scrollView.smoothScrollTo(
            0,
            fragment.binding.fragmentTodayForecastTableView.top
        )
    }
}
