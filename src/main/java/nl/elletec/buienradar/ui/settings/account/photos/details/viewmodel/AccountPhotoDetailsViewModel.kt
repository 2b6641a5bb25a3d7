/*
 * Drives the photo details screen through one LiveData of AccountPhotoDetailsUiState, which starts
 * as Loading. On creation it reads "userPhoto" from the SavedStateHandle. If the photo is present,
 * a coroutine maps its tags to labels, fetches an advertisement and posts ShowUI. If it is absent,
 * Error is posted at once. deletePhoto asks the repository to delete a photo and posts Close with
 * that id only when the deletion succeeds.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoDetailsView
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.settings.account.photos.details.binding.AccountPhotoDetailsUiState
import nl.elletec.buienradar.ui.settings.account.photos.details.mapper.AccountPhotoDetailsTagLabelMapper

@HiltViewModel
class AccountPhotoDetailsViewModel @Inject constructor(
    private val accountRepository : AccountRepository,
    private val accountPhotoDetailsTagLabelMapper: AccountPhotoDetailsTagLabelMapper,
    advertisementProvider: AdvertisementProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Observers see Loading until the launched coroutine posts ShowUI.
     */
    private val mutableUiState = MutableLiveData<AccountPhotoDetailsUiState>(AccountPhotoDetailsUiState.Loading)
    val photoVideoDetails: LiveData<AccountPhotoDetailsUiState>
        get() = mutableUiState
    init {
        // The elvis operator applies to the result of let, which is the Job returned by launch and
        // never null. So Error is posted only when the handle holds no photo.
        savedStateHandle.get<AccountUserPhotoVideo?>("userPhoto")?.let { details ->
            viewModelScope.launch {
                mutableUiState.postValue(
                    AccountPhotoDetailsUiState.ShowUI(
                        details,
                        accountPhotoDetailsTagLabelMapper.map(details.tags),
                        advertisementProvider.getAdvertisement(
                            AdvertisementPosition.ACCOUNT_PHOTO_DETAILS,
                            MyAccountPhotoVideoDetailsView(),
                        ).firstOrNull(),
                    )
                )
            }
        } ?: mutableUiState.postValue(AccountPhotoDetailsUiState.Error)
    }

    fun deletePhoto(photoId: Int) {
        viewModelScope.launch {
            // Only a success changes the state. On failure nothing is posted, and the screen keeps
            // its current state.
            accountRepository.deletePhoto(photoId)
                .onSuccess { mutableUiState.postValue(AccountPhotoDetailsUiState.Close(photoId)) }
        }
    }
}
