/*
 * Models the photo list screen's three states: loading, failed, or showing items with a flag
 * marking whether the list has ended.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.binding

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo

sealed class AccountPhotosUiState {
    object Loading : AccountPhotosUiState()
    data class ShowUi(val list: List<AccountUserPhotoVideo>, val isEndOfList: Boolean) : AccountPhotosUiState()
    object Error : AccountPhotosUiState()
}
