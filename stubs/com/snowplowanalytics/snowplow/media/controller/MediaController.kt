// Stand-in for the Snowplow Android tracker's media tracking (no registry serves tracker 5 or 6):
// called members only. A media tracking adds its entities and the player's state to each media
// event and hands the event to the tracker.
package com.snowplowanalytics.snowplow.media.controller

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.media.configuration.MediaTrackingConfiguration
import com.snowplowanalytics.snowplow.media.entity.MediaPlayerEntity
import com.snowplowanalytics.snowplow.media.event.MediaEvent

class MediaController(private val tracker: TrackerController) {
    private val trackings = mutableMapOf<String, MediaTracking>()

    fun startMediaTracking(configuration: MediaTrackingConfiguration): MediaTracking =
        MediaTracking(configuration, tracker).also { trackings[configuration.id] = it }

    fun getMediaTracking(id: String): MediaTracking? = trackings[id]

    fun endMediaTracking(id: String) {
        trackings.remove(id)
    }
}

class MediaTracking(val configuration: MediaTrackingConfiguration, private val tracker: TrackerController) {
    val id: String get() = configuration.id
    var player = MediaPlayerEntity()
        private set

    fun update(player: MediaPlayerEntity? = null) {
        player?.let { this.player = this.player.mergedWith(it) }
    }

    fun track(event: MediaEvent, player: MediaPlayerEntity? = null) {
        update(player)
        event.entities += configuration.entities.orEmpty()
        event.entities += this.player.toJson()
        tracker.track(event)
    }
}
