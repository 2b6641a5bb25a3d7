package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonClass

/**
 * The anonymous access token of the video service; it expires after expiresIn seconds.
 */
@JsonClass(generateAdapter = true)
data class AnonymousToken(
    val accessToken: String,
    val expiresIn: Int,
)

/**
 * The ad playlist (VMAP) address for one video.
 */
@JsonClass(generateAdapter = true)
data class VmapUrlResponse(
    val url: String,
)

/**
 * A video's analytics labels, by key.
 */
@JsonClass(generateAdapter = true)
data class LabelsResponse(
    val labels: Map<String, String> = emptyMap(),
)
