/*
 * Hosts the weather report details screen in a Compose view and triggers its data load and
 * analytics. The details view model lives with this fragment, while the analytics and navigation
 * view models are shared with the activity. The navigation arguments choose a winter-sport or
 * regular report for both the fetch and the tracked event.
 */
package nl.elletec.buienradar.ui.weatherreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.WeatherReportPage
import nl.elletec.buienradar.domain.analytics.models.WinterSportsWeatherReport
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel

@AndroidEntryPoint
class WeatherReportDetailFragment : Hilt_WeatherReportDetailFragment() {

    internal val detailViewModel by viewModels<WeatherReportDetailViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    internal val navigationViewModel by activityViewModels<MainNavigationViewModel>()
    internal val navArgs by navArgs<WeatherReportDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = contentView {
        BRTheme {
            WeatherReportDetailContent(this@WeatherReportDetailFragment).renderContent()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to this screen tracks the page view again.
        val event = if (detailViewModel.isWinterSportPage(
                navArgs.isWinterSport,
                navArgs.deepLinkType
            )
        ) WinterSportsWeatherReport() else WeatherReportPage()
        analyticsViewModel.trackEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view fetches the report again.
        detailViewModel.fetchWeatherReport(navArgs.isWinterSport, navArgs.deepLinkType)
    }
}
