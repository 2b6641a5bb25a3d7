/*
 * Navigates from the today screen to the beach weather screen through navigateSafe when invoked.
 */
package nl.elletec.buienradar.ui.today.view

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.extensions.navigateSafe

internal class BeachWeatherNavigationAction(private val fragment: TodayFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateSafe(R.id.action_todayFragment_to_beachWeatherFragment)
    }
}
