/*
 * Feeds the fragment's view model and navigation arguments into the Compose details screen and
 * routes the screen's video and back callbacks to the fragment's navigation.
 */
package nl.elletec.buienradar.ui.weatherreport

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import nl.elletec.buienradar.ui.weatherreport.screen.WeatherReportDetailsCompose

internal class WeatherReportDetailContent(
    private val fragment: WeatherReportDetailFragment
) {

    @Composable
    fun renderContent() {
        WeatherReportDetailsCompose(
            fragment.detailViewModel,
            fragment.navArgs.isWinterSport,
            fragment.navArgs.deepLinkType,
            { openVideo(it) },
            { navigateBack() }
        )
    }

    private fun openVideo(videoUrl: String) {
        fragment.navigationViewModel.openVideoPlayer(videoUrl)
    }

    private fun navigateBack() {
        // Pops the top back-stack entry, returning to the destination that opened this screen.
        fragment.findNavController().popBackStack()
    }

}
