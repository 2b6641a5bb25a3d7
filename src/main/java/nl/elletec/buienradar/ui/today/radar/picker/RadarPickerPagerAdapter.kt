/*
 * Supplies a two-page pager of radar picker fragments. The page at the COUNTRY tab position shows
 * the given locality under the country name, and the other page shows Europe. The behaviour flag
 * passed to the superclass keeps only the current fragment resumed.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.domain.radar.usecases.Locality

class RadarPickerPagerAdapter(
    private val resources: Resources,
    fragmentManager: FragmentManager,
    private val locality: Locality,
    private val countryName: String?
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            RadarPickerTabType.COUNTRY.position -> getCountryNameOrDefault()
            else -> resources.getString(AppResources.string.europe_label)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            RadarPickerTabType.COUNTRY.position -> createCountryFragment()
            else -> RadarPickerFragment.newInstance(Locality.EUROPE)
        }
    }

    override fun getCount(): Int = 2

    /**
     * A null country name falls back to the Netherlands label, so the first tab always has a
     * title.
     */
    private fun getCountryNameOrDefault() = countryName ?: resources.getString(AppResources.string.netherlands_label)

    private fun createCountryFragment() = RadarPickerFragment.newInstance(locality)
}
