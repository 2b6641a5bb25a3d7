/*
 * Loads the video list into observable UI state on demand. refresh checks the refresh interval or
 * a force flag, posts Loading, then runs the use case in the view model's coroutine scope and
 * posts either the mapped list or Error. Views observe videoData, while uiState stays the writable
 * backing field.
 */
package nl.elletec.buienradar.ui.video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.domain.video.usecases.GetVideos
import nl.elletec.buienradar.shared.ui.refresh.RefreshInterval
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper
import nl.elletec.buienradar.ui.video.viewmodel.binding.VideoUiState

@HiltViewModel
class VideoViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val getVideosUseCase: GetVideos,
    private val displayMapper: VideoDisplayMapper,
) : ViewModel() {

    internal val uiState = MutableLiveData<VideoUiState>()
    val videoData: LiveData<VideoUiState>
        get() = uiState

    fun refresh(forceRefresh: Boolean = false) {
        // needsToRefresh is evaluated on every call, even when forced. If neither it nor
        // forceRefresh is true, nothing is posted and the current state stays.
        val isReadyToRefresh = refreshInterval.needsToRefresh()
        if (isReadyToRefresh || forceRefresh) {
            uiState.postValue(VideoUiState.Loading)
            viewModelScope.launch {
                val result = getVideosUseCase()
                // On success, the domain list is mapped to display items before posting ShowUi.
                result.onSuccess { videoList ->
                    uiState.postValue(VideoUiState.ShowUi(displayMapper.mapList(videoList)))
                }.onFailure {
                    // The failure value is ignored, so observers only learn that loading failed.
                    uiState.postValue(VideoUiState.Error)
                }
            }
        }
    }
}
