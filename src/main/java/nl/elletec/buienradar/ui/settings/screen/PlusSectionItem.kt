/*
 * Renders the Plus part of the settings list inside a lazy list item. When the display allows it,
 * the special offers part is added below. The view models, list state and click-event states all
 * come from the caller. The class only reads the events and passes them on to plusSection and
 * offersSection.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.settings.SettingsViewModel
import nl.elletec.buienradar.ui.settings.model.SettingsPlusDisplay

internal class PlusSectionItem(
    private val settingsListState: SettingsListState,
    private val settingsViewModel: SettingsViewModel,
    private val analyticsViewModel: AnalyticsViewModel,
    private val plusDisplay: SettingsPlusDisplay,
    private val loginState: State<SettingsAdapter.LoginClickEvent?>,
    private val specialOfferState: State<SettingsAdapter.SpecialOfferClickEvent?>
) {

    @Composable
    fun LazyItemScope.render() {
        plusSection(
            settingsListState = settingsListState,
            settingsViewModel = settingsViewModel,
            analyticsViewModel = analyticsViewModel,
            loginClickEvent = loginState.readLoginClickEvent()
        )

        // The special offer event is read and offersSection is added only when
        // isSpecialOfferEnabled is true. When it is false, specialOfferState is not read here at
        // all.
        if (plusDisplay.isSpecialOfferEnabled) {
            offersSection(
                specialOfferClickEvent = specialOfferState.readSpecialOfferClickEvent()
            )
        }
    }
}
