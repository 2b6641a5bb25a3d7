/*
 * Renders the account part of the settings list inside a lazy list item. It takes the
 * authentication view model and five nullable click-event states from the caller. Each event is
 * read through its own read function and passed, with the view model, to authenticationSection.
 * The class keeps no state of its own; the caller owns every State it reads.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel

internal class AccountSectionItem(
    private val authenticationViewModel: AuthenticationViewModel,
    private val promotionsState: State<SettingsAdapter.PromotionDetailsClickEvent?>,
    private val createAccountState: State<SettingsAdapter.LoginClickEvent?>,
    private val myAccountState: State<SettingsAdapter.AccountDetailsClickEvent?>,
    private val photosState: State<SettingsAdapter.PhotosClickEvent?>,
    private val addPhotosState: State<SettingsAdapter.AddPhotosClickEvent?>
) {

    @Composable
    fun LazyItemScope.render() {
        // All five events are read at composition time, so authenticationSection always receives
        // the current value of each state, which may be null.
        authenticationSection(
            authenticationViewModel = authenticationViewModel,
            promotionDetailClickEvent = promotionsState.readPromotionsClickEvent(),
            createAccountClickEvent = createAccountState.readCreateAccountEvent(),
            accountDetailsClickEvent = myAccountState.readMyAccountClickEvent(),
            photosClickEvent = photosState.readMyAccountPhotosClickEvent(),
            addPhotosClickEvent = addPhotosState.readMyAccountAddPhotosClickEvent()
        )
    }

}
