/*
 * Draws the alerts screen's top bar through the shared GeneralAppBar, titled with the alerts
 * navigation string and with no back button.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar

object AppBarSingleton {
    @Composable
    fun drawAppBar() {
        GeneralAppBar(
            title = stringResource(id = R.string.bottom_nav_bar_alerts),
            showBack = false,
        )
    }
}
