// Stand-in for the Bitmovin player SDK's sources (com.bitmovin.player.api.source), which no registry
// serves: a source keeps its config and its subtitle tracks; with nothing played, its duration is 0.
package com.bitmovin.player.api.source

import com.bitmovin.player.api.analytics.AnalyticsSourceConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

enum class SourceType { Dash, Hls, Smooth, Progressive }

class SourceOptions(var startOffset: Double? = null)

class SourceConfig(val url: String, val type: SourceType) {
    var title: String? = null
    var drmConfig: DrmConfig? = null
    var metadata: Map<String, String>? = null
    val options = SourceOptions()
    val subtitleTracks = mutableListOf<SubtitleTrack>()

    fun addSubtitleTrack(track: SubtitleTrack) {
        subtitleTracks += track
    }
}

class Source(
    val config: SourceConfig,
    val playerAnalyticsSourceConfig: AnalyticsSourceConfig = AnalyticsSourceConfig.Disabled,
) {
    val duration: Double get() = 0.0
    val availableSubtitleTracks: List<SubtitleTrack> get() = config.subtitleTracks
    var selectedSubtitleTrack: SubtitleTrack? = null
        private set

    fun setSubtitleTrack(id: String?) {
        selectedSubtitleTrack = availableSubtitleTracks.find { it.id == id }
    }
}
