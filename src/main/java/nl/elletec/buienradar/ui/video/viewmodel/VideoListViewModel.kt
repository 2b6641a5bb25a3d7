/*
 * Exposes the video list screen state as a `StateFlow` that starts at `Loading`, and loads the
 * videos once when the view model is created. `loadVideos` resets the state to `Loading`, then
 * calls `GetVideos` inside `viewModelScope`. On success, `VideoDisplayMapper` maps the list into
 * `ShowUi`; on failure, the state becomes `Error`. `refresh` reloads only when `RefreshInterval`
 * reports that a refresh is due for the given flag.
 */
package nl.elletec.buienradar.ui.video.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.domain.video.usecases.GetVideos
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper
import nl.elletec.buienradar.ui.video.viewmodel.binding.VideoUiState
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval

@StabilityInferred(parameters = 0)
@HiltViewModel
class VideoListViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val getVideos: GetVideos,
    private val videoDisplayMapper: VideoDisplayMapper
) : ViewModel() {

    private val mutableVideoState: MutableStateFlow<VideoUiState> =
        MutableStateFlow(VideoUiState.Loading)
    /**
     * Exposed as a read-only `StateFlow`, so only this class can change the state.
     */
    val videoData: StateFlow<VideoUiState>
        get() = mutableVideoState

    init {
        loadVideos()
    }

    private fun loadVideos() {
        // The state is set synchronously before the launch, so collectors see `Loading` at once,
        // even when a refresh replaces a list that is already shown.
        mutableVideoState.value = VideoUiState.Loading
        viewModelScope.launch {
            getVideos()
                .onSuccess { videos ->
                    mutableVideoState.update {
                        VideoUiState.ShowUi(videoDisplayMapper.mapList(videos))
                    }
                }
                .onFailure {
                    mutableVideoState.update {
                        VideoUiState.Error
                    }
                }
        }
    }

    /**
     * The flag defaults to false, and it is passed straight to `refreshInterval`, which makes the
     * decision.
     */
    fun refresh(forceRefresh: Boolean = false) {
        if (refreshInterval.needsToRefresh(forceRefresh)) {
            loadVideos()
        }
    }
}
