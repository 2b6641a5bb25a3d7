package nl.elletec.buienradar.domain.video.model

import java.time.LocalDateTime

/**
 * Represents a video item.
 *
 * @property title: The title of the video.
 * @property image: The image for the video thumbnail.
 * @property timestamp: The datetime information when the video was published.
 * @property uuid: The unique identifier for the video.
 */
data class Video(
    val title: String,
    val image: String,
    val timestamp: LocalDateTime,
    val uuid: String,
)
