/*
 * Holds descriptive data for a video; the title is its only field.
 */
package nl.elletec.videoplayer.config

data class VideoMetadata(
    val title: String
)
