/*
 * Describes the photo edit screen as one of three states: loading, failed, or showing a photo or
 * video for editing.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.binding

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType

sealed class AccountPhotoEditUiState {
    object Loading : AccountPhotoEditUiState()
    object Error : AccountPhotoEditUiState()
    /**
     * The error and isSuccess fields default to none and false.
     */
    data class ShowUI(
        val photoVideo: AccountUserPhotoVideo,
        val displayDate: String?,
        val error: AccountPhotoAddEditErrorType? = null,
        val isSuccess: Boolean = false
    ) : AccountPhotoEditUiState()
}
