/*
 * Separates on-demand video, which has an optional duration in milliseconds, from live streams.
 */
package nl.elletec.videoplayer.model

sealed class ContentType {
    data class Vod(val durationMs: Long?) : ContentType()
    data object Live : ContentType()
}
