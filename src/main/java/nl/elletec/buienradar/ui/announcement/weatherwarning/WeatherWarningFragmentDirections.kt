/*
 * Supplies the navigation action from the warnings screen to the warning detail screen.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class WeatherWarningFragmentDirections {
    companion object {
        fun actionWeatherWarningFragmentToWeatherWarningDetailFragment(): NavDirections {
            // Carries no arguments, only the action id.
            return ActionOnlyNavDirections(R.id.action_weatherWarningFragment_to_weatherWarningDetailFragment)
        }
    }
}
