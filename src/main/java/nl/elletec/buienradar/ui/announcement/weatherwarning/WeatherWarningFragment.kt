/*
 * Shows weather warnings as two swipeable tabs, today and tomorrow, with a ViewPager2 kept in step
 * with a TabLayout. When the view is created it wires the back button, builds the adapter and tab
 * mediator from one titles list, and then asks the activity-scoped view model to fetch warnings. A
 * warnings-page analytics event is sent each time the fragment starts.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWeatherWarningBinding
import nl.elletec.buienradar.domain.analytics.models.WarningsPage
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel

@AndroidEntryPoint
class WeatherWarningFragment : Hilt_WeatherWarningFragment(R.layout.fragment_weather_warning) {

    private val binding: FragmentWeatherWarningBinding by viewBinding(FragmentWeatherWarningBinding::bind)

    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with any other fragment of that activity that uses activityViewModels.
     */
    private val weatherWarningViewModel: WeatherWarningViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    private var pagerAdapter: WeatherWarningViewPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen logs the page again.
        analyticsViewModel.trackEvent(WarningsPage())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewPager()
        // Runs on each view creation, including a return from the back stack, so warnings are
        // fetched again.
        weatherWarningViewModel.fetchWeatherWarnings()
    }

    private fun setupToolbar() {
        binding.toolbar.weatherWarningToolbarActionBack.setOnClickListener {
            this.findNavController().popBackStack()
        }
    }

    private fun setupViewPager() {
        // List order fixes the tab positions: index 0 is today and index 1 is tomorrow.
        val titles = listOf(
            getString(R.string.weather_warning_tab_today),
            getString(R.string.weather_warning_tab_tomorrow)
        )

        activity?.let {
            pagerAdapter = WeatherWarningViewPagerAdapter(it, titles)
        }
        binding.weatherWarningViewpager.adapter = pagerAdapter

        // Attach tabs to viewpager and generate tabs from titles list.
        setupTabs(titles)
    }

    private fun setupTabs(titles: List<String>) {
        tabMediator = TabLayoutMediator(binding.weatherWarningTabLayout, binding.weatherWarningViewpager) { tab, position ->
            tab.text = titles[position]
            binding.weatherWarningViewpager.setCurrentItem(tab.position, true)
        }
        // Must come after the adapter is assigned, because attach throws when the ViewPager2 has
        // no adapter.
        tabMediator?.attach()
        styleTabDividers()
    }

    private fun styleTabDividers() {
        // Relies on the TabLayout's first child being its LinearLayout tab strip, and any other
        // child type fails the cast.
        val tabStrip = binding.weatherWarningTabLayout.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
    }
}
