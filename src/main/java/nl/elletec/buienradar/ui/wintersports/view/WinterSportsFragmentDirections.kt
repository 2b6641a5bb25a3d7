/*
 * Builds the navigation request from the winter-sports screen to the weather report screen. It
 * pairs a fixed action id with an argument bundle. The private constructor leaves the companion
 * factory as the only way to get one.
 */
package nl.elletec.buienradar.ui.wintersports.view

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class WinterSportsFragmentDirections private constructor() {
    private data class ActionWinterSportsFragmentToWeatherReportFragment(
        val isWinterSport: Boolean,
        val deepLinkType: String?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_winterSportsFragment_to_weatherReportFragment

        /**
         * The getter builds a new Bundle on every access. Both keys are always written, and
         * deepLinkType may be null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isWinterSport", this.isWinterSport)
                result.putString("deepLinkType", this.deepLinkType)
                return result
            }
    }

    companion object {
        fun actionWinterSportsFragmentToWeatherReportFragment(
            isWinterSport: Boolean = false,
            deepLinkType: String? = null
        ): NavDirections =
                ActionWinterSportsFragmentToWeatherReportFragment(isWinterSport, deepLinkType)
    }
}
