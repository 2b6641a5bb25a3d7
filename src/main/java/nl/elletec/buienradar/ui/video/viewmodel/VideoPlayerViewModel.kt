/*
 * Holds the video player configuration as a `StateFlow` that starts as null. It is filled once
 * `VideoPlayerConfigMapper.map` returns inside `viewModelScope`. The init block starts this on
 * creation, and each later call to `playVideo` launches another `map` and replaces the value.
 */
package nl.elletec.buienradar.ui.video.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.elletec.buienradar.ui.video.mapper.VideoPlayerConfigMapper
import nl.elletec.videoplayer.config.VideoPlayerConfig

@StabilityInferred(parameters = 0)
@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    private val videoPlayerConfigMapper: VideoPlayerConfigMapper,
) : ViewModel() {

    /**
     * A null value means no configuration has been produced yet.
     */
    private val mutableVideoConfigDisplay: MutableStateFlow<VideoPlayerConfig?> =
        MutableStateFlow(null)
    val videoConfigDisplay: StateFlow<VideoPlayerConfig?>
        get() = mutableVideoConfigDisplay

    init {
        playVideo()
    }

    fun playVideo() {
        viewModelScope.launch {
            mutableVideoConfigDisplay.value = videoPlayerConfigMapper.map()
        }
    }
}
