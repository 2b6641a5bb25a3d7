package nl.elletec.buienradar.ui.settings.account.photos.details.binding

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

/**
 * Sealed, so the four states below are the only ones, and a when over this type can cover every
 * case without an else branch.
 */
sealed class AccountPhotoDetailsUiState {
  /**
   * Show the loading state ux.
   */
  object Loading : AccountPhotoDetailsUiState()

  /**
   * Show the error state ux.
   */
  object Error : AccountPhotoDetailsUiState()

  /**
   * Show the general ux.
   */
  data class ShowUI(
    val photoVideo: AccountUserPhotoVideo,
    val categoryList: List<Int>,
    val advertisementItemDisplay: AdvertisementItemDisplay?
  ) : AccountPhotoDetailsUiState()

  /**
   * Closes UI Screen.
   */
  data class Close(val id: Int) : AccountPhotoDetailsUiState()
}
