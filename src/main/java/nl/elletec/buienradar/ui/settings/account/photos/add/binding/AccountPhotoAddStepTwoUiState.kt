/*
 * Models the second add-photo step as either a loading state or a form snapshot holding the chosen
 * metadata, an optional error and a success flag.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.binding

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType
import org.threeten.bp.LocalDateTime

/**
 * Different ui screen states for the second step of the add photo screen.
 */
sealed class AccountPhotoAddStepTwoUiState {
    /**
     * Declared as an object because it carries no data, so every use shares one instance.
     */
    object ShowLoading : AccountPhotoAddStepTwoUiState()
    /**
     * Every field defaults to null or false, so ShowUi() with no arguments describes an empty form
     * with no error and no success.
     */
    data class ShowUi(
        val selectedTitle: String? = null,
        val selectedDescription: String? = null,
        val selectedAuthor: String? = null,
        val selectedTags: List<AccountUserPhotoVideoType>? = null,
        val selectedLocationName: String? = null,
        val selectedDateText: String? = null,
        val selectedDate: LocalDateTime? = null,
        val error: AccountPhotoAddEditErrorType? = null,
        val isSuccess: Boolean = false
    ) : AccountPhotoAddStepTwoUiState()
}
