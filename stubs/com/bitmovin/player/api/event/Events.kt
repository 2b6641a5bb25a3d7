// Stand-in for the Bitmovin player SDK's events (com.bitmovin.player.api.event), which no registry
// serves: the events and fields that the app reads.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.advertising.AdQuartile as Quartile
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.Source

abstract class Event {
    val timestamp: Long = System.currentTimeMillis()
    override fun toString() = "${javaClass.simpleName}@$timestamp"
}

/**
 * Holds only the time, unlike the SDK's SeekPosition, which also names the source being sought in.
 */
class SeekPosition(val time: Double)

sealed class PlayerEvent : Event() {
    class Play(val time: Double) : PlayerEvent()
    class Playing(val time: Double) : PlayerEvent()
    class Paused(val time: Double) : PlayerEvent()
    class PlaybackFinished : PlayerEvent()
    class TimeChanged(val time: Double) : PlayerEvent()
    class Seek(val from: SeekPosition, val to: SeekPosition) : PlayerEvent()
    class TimeShift(val position: Double, val target: Double) : PlayerEvent()
    class TimeShifted : PlayerEvent()
    class Muted : PlayerEvent()
    class Unmuted : PlayerEvent()
    class Active : PlayerEvent()
    class Inactive : PlayerEvent()
    class Ready : PlayerEvent()
    class RenderFirstFrame : PlayerEvent()
    class StallStarted : PlayerEvent()
    class StallEnded : PlayerEvent()
    class Destroy : PlayerEvent()
    class Error(val code: PlayerErrorCode, val message: String, val data: Any? = null) : PlayerEvent()
    class AdBreakStarted : PlayerEvent()
    class AdBreakFinished : PlayerEvent()
    class AdStarted : PlayerEvent()
    class AdFinished : PlayerEvent()
    class AdQuartile(val quartile: Quartile) : PlayerEvent()
    class AdClicked(val clickThroughUrl: String?) : PlayerEvent()
    class AdSkipped : PlayerEvent()
    class CueEnter(val cue: Cue) : PlayerEvent()
    class CueExit(val cue: Cue) : PlayerEvent()
}

sealed class SourceEvent : Event() {
    class Load(val source: Source) : SourceEvent()
    class Loaded(val source: Source) : SourceEvent()
    class Error(val code: SourceErrorCode, val message: String, val data: Any? = null) : SourceEvent()
    class DurationChanged(val from: Double, val to: Double) : SourceEvent()
    class PeriodChanged(val from: String?, val to: String?) : SourceEvent()
    class SubtitleTrackAdded(val subtitleTrack: SubtitleTrack) : SourceEvent()
    class SubtitleTrackRemoved(val subtitleTrack: SubtitleTrack) : SourceEvent()
    class SubtitleTrackChanged(val oldSubtitleTrack: SubtitleTrack?, val newSubtitleTrack: SubtitleTrack?) : SourceEvent()
}
