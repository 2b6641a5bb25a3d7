/*
 * Models the three states of the account photos screen: loading, error, or showing the fetched
 * photos and videos.
 */
package nl.elletec.buienradar.ui.settings.account.photos.binding

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo

internal sealed class AccountPhotosUiState {

    object Loading : AccountPhotosUiState()

    object Error : AccountPhotosUiState()

    /**
     * Carries the items to show along with a flag telling whether any further items follow.
     */
    data class ShowUi(val list: List<AccountUserPhotoVideo>, val isEndOfList: Boolean) : AccountPhotosUiState()
}
