/*
 * Supplies a two-page pager: position 0 gets the graph fragment, and any other position gets the
 * list fragment, built with the current expandFirst value.
 */
package nl.elletec.buienradar.ui.forecast.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.elletec.buienradar.ui.forecast.graph.ForecastGraphFragment
import nl.elletec.buienradar.ui.forecast.list.ForecastListFragment

class ForecastTabsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    companion object {
        const val GRAPH_TAB = 0
    }

    /**
     * Read only when the list fragment is created, so changing it later does not affect an
     * existing page.
     */
    var expandFirst = false

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = if (position == GRAPH_TAB) {
        ForecastGraphFragment()
    } else {
        ForecastListFragment.newInstance(expandFirst)
    }
}
