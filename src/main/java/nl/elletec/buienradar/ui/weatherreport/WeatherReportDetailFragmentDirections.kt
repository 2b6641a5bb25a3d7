/*
 * Holds the navigation actions out of the weather report detail screen; its single action opens
 * the video player and carries no arguments.
 */
package nl.elletec.buienradar.ui.weatherreport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class WeatherReportDetailFragmentDirections {
    companion object {
        fun actionWeatherReportDetailFragmentToVideoPlayerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_weatherReportDetailFragment_to_VideoPlayerFragment)
    }
}
