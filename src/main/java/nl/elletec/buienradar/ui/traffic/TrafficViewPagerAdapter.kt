/*
 * Supplies the traffic pager's pages: the page count follows the tab label list, and each position
 * maps to a fixed fragment, jams first and trains second.
 */
package nl.elletec.buienradar.ui.traffic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrafficViewPagerAdapter(fragment: Fragment, private val tabs: List<String>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * Only positions 0 and 1 have a page, so a tab list longer than two makes this throw from
     * position 2 onward.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> JamFragment()
            1 -> TrainFragment()
            else -> throw IllegalStateException("Invalid fragment")
        }
    }
}
