/*
 * Renders the general settings part of the settings list inside a lazy list item. It reads the
 * subscription, login and special offer events from caller-owned states and hands them, with the
 * list state, to settingsSection.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class SettingsSectionItem(
    private val settingsListState: SettingsListState,
    private val subscriptionState: State<SettingsAdapter.SubscriptionDetailsClickEvent?>,
    private val loginState: State<SettingsAdapter.LoginClickEvent?>,
    private val specialOfferState: State<SettingsAdapter.SpecialOfferClickEvent?>
) {

    @Composable
    fun LazyItemScope.render() {
        // Unlike PlusSectionItem, this reads the special offer event every time, with no check on
        // whether offers are enabled.
        settingsSection(
            settingsListState = settingsListState,
            subscriptionDetailsClickEvent = subscriptionState.readSubscriptionDetailsEvent(),
            loginClickEvent = loginState.readLoginClickEvent(),
            specialOfferClickEvent = specialOfferState.readSpecialOfferClickEvent()
        )
    }
}
