/*
 * Loads photo details for the weerzine photo screen and publishes them to the view as LiveData UI
 * state. getPhotos sets Loading, fetches from the repository in viewModelScope, maps the result
 * and marks the clicked item expanded. showPhotoDetails then fetches advertisements and emits
 * ShowUi with the combined list and scroll position. A repository failure emits Error instead.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.WeerzineMorePage
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider.WeerzinePhotoDetailsListProvider
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.binding.WeerzinePhotoDetailsListUiState
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper.WeerzinePhotoDetails
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper.WeerzinePhotoDetailsMapper

@HiltViewModel
class WeerzinePhotoDetailsViewModel @Inject constructor(
    private val repository: WeerzineRepository,
    private val advertisementProvider: AdvertisementProvider,
    private val provider: WeerzinePhotoDetailsListProvider,
    private val photoDetailsMapper: WeerzinePhotoDetailsMapper,
) : ViewModel() {

    /**
     * Starts as Loading so an observer gets a state even before getPhotos is first called.
     */
    private val uiState =
        MutableLiveData<WeerzinePhotoDetailsListUiState>(WeerzinePhotoDetailsListUiState.Loading)

    /**
     * Fetches advertisements once and builds both the item list and the scroll position from that
     * same list, so the two are derived from one set of ads.
     */
    private suspend fun showPhotoDetails(
        photoDetails: List<WeerzinePhotoDetails>,
        selectedPosition: Int,
    ) {
        val advertisementList = advertisementProvider.getAdvertisement(
            AdvertisementPosition.WEERZINE_MORE_PHOTOS,
            WeerzineMorePage(WeerzineMenuItem.PHOTOS.analytics),
        )
        // viewModelScope runs on the main dispatcher, so assigning value directly here is allowed.
        uiState.value = WeerzinePhotoDetailsListUiState.ShowUi(
            provider.getPhotoList(photoDetails, advertisementList),
            provider.getPositionToScroll(selectedPosition, advertisementList),
        )
    }

    fun getPhotos(clickedPosition: Int) {
        // Resetting to Loading before launching means a repeated call shows loading again instead
        // of the previous list or error.
        uiState.value = WeerzinePhotoDetailsListUiState.Loading
        viewModelScope.launch {
            repository.getWeerzinePictureDetailsList("306").let { result ->
                when (result) {
                    is TResult.Success -> {
                        val list = photoDetailsMapper.map(result.value)
                        // -1 means no photo was selected
                        if (clickedPosition != -1 && clickedPosition < list.size) {
                            // Mutates the mapped item in place before it is passed to the
                            // provider, so the clicked photo starts expanded.
                            list[clickedPosition].isExpanded = true
                        }
                        showPhotoDetails(list, clickedPosition)
                    }
                    is TResult.Failure -> uiState.value = WeerzinePhotoDetailsListUiState.Error
                }
            }
        }
    }

    /**
     * Exposed as read-only LiveData so only this ViewModel can change the state.
     */
    fun getUiObservable(): LiveData<WeerzinePhotoDetailsListUiState> = uiState

    companion object
}
