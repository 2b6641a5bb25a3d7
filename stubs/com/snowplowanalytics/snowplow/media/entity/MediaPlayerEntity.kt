// Stand-in for the Snowplow Android tracker's media tracking (no registry serves tracker 5 or 6):
// called members only.
package com.snowplowanalytics.snowplow.media.entity

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

enum class MediaType { Video, Audio }

class MediaPlayerEntity(
    var currentTime: Double? = null,
    var duration: Double? = null,
    var muted: Boolean? = null,
) {
    var livestream: Boolean? = null
    var mediaType: MediaType? = null
    var label: String? = null
    var paused: Boolean? = null

    /** The values set here, over those of [this]. */
    fun mergedWith(other: MediaPlayerEntity) = MediaPlayerEntity(
        other.currentTime ?: currentTime,
        other.duration ?: duration,
        other.muted ?: muted,
    ).also {
        it.livestream = other.livestream ?: livestream
        it.mediaType = other.mediaType ?: mediaType
        it.label = other.label ?: label
        it.paused = other.paused ?: paused
    }

    fun toJson() = SelfDescribingJson(
        SCHEMA,
        mapOf(
            "currentTime" to (currentTime ?: 0.0),
            "duration" to duration,
            "muted" to (muted ?: false),
            "livestream" to (livestream ?: false),
            "mediaType" to mediaType?.name?.lowercase(),
            "label" to label,
            "paused" to (paused ?: false),
        ),
    )

    private companion object {
        const val SCHEMA = "iglu:com.snowplowanalytics.snowplow/media_player/jsonschema/2-0-0"
    }
}
