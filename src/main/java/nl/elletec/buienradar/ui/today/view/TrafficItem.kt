/*
 * Renders the traffic section only when the location's country code is "NL", then adds a large
 * spacer.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.ui.today.traffic.TrafficViewCompose
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.utils.compose.VerticalSpacer
import nl.elletec.radargraph.domain.location.Location

internal class TrafficItem(
    private val location: Location?,
    private val model: TodayViewModel,
    private val onTrafficRetry: () -> Unit,
    private val onTrafficClick: () -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        val countryCode = location?.countryCode
        // The check is keyed on the country code, so it runs again only when the code changes. A
        // null location gives a null code, which is not equal to "NL", so the traffic section is
        // hidden.
        val isNetherlands = remember(countryCode) {
            location?.countryCode == "NL"
        }

        if (isNetherlands) {
            TrafficViewCompose(model, onTrafficRetry, onTrafficClick)
        }
        // The spacer sits outside the if, so it stays even when the traffic view is hidden.
        VerticalSpacer(BRTheme.dimens.xxxxxxLarge)
    }
}
