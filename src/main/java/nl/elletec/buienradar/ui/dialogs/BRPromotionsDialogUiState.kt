/*
 * UI states of the promotion dialog: show a body text resource, or open a link.
 */
package nl.elletec.buienradar.ui.dialogs

import androidx.annotation.StringRes

sealed class BRPromotionsDialogUiState {
    data class ShowDialogState(@StringRes val bodyText: Int) : BRPromotionsDialogUiState()
    data class OpenLink(val link: String) : BRPromotionsDialogUiState()
}
