/*
 * Supplies the two weather-warning pages, today and tomorrow, to a ViewPager2, with the page count
 * taken from the tab labels.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WeatherWarningViewPagerAdapter(
    activity: FragmentActivity,
    private val tabs: List<String>
): FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabs.size

    /**
     * Only positions 0 and 1 have a page, so any tabs beyond two make this throw.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> WeatherWarningTodayFragment()
        1 -> WeatherWarningTomorrowFragment()
        else -> error("Invalid fragment")
    }

}
