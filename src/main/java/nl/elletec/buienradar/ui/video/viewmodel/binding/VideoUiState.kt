/*
 * Models the video screen's three states: loading, an error, or a list of videos to show.
 */
package nl.elletec.buienradar.ui.video.viewmodel.binding

import nl.elletec.buienradar.ui.video.model.VideoDisplay

sealed class VideoUiState {
    object Loading : VideoUiState()
    object Error : VideoUiState()
    data class ShowUi(val list: List<VideoDisplay>) : VideoUiState()
}
