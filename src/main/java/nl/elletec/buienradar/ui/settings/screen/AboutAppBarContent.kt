/*
 * Draws the top app bar for the about screen, titled with the about label from the bottom
 * navigation and shown without a back button.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar

internal object AboutAppBarContent {

    @Composable
    fun render() {
        GeneralAppBar(
            title = stringResource(id = R.string.bottom_nav_bar_about),
            showBack = false
        )
    }
}
