/*
 * Models the account details screen as one of three states: loading, error, or content built from
 * the user's account info and string resource ids.
 */
package nl.elletec.buienradar.ui.settings.account.details.binding

import androidx.annotation.StringRes
import nl.elletec.buienradar.domain.account.login.AccountUserInfo

sealed class AccountDetailsUiState {
    object Loading : AccountDetailsUiState()
    object Error : AccountDetailsUiState()

    /**
     * Title, subtitle and description are string resource ids; subTitle and
     * descriptionDatePlaceHolder may be null.
     */
    data class ShowUi(
        val userInfo: AccountUserInfo,

        @StringRes
        val title: Int,

        @StringRes
        val subTitle: Int?,

        @StringRes
        val description: Int,

        val descriptionDatePlaceHolder: String?,

        val hasSubscription: Boolean
    ) : AccountDetailsUiState()
}
