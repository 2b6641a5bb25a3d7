/*
 * Moshi model of a playback reply: whether the item can play, its manifest, license token and URL,
 * stream id and subtitle files, or an error whose code is checked by two flags.
 */
package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayResponse(
    val canPlay: Boolean,
    val manifest: String?,
    val token: String?,
    val licenseUrl: String?,
    val error: Error?,
    val streamId: String?,
    val subtitles: List<Subtitle>?,
) {
    @JsonClass(generateAdapter = true)
    data class Error(
        val code: String,
    ) {
        /**
         * Both flags are exact, case-sensitive string matches, so a code that matches neither
         * leaves both false.
         */
        val loginRequired get() = code == "Entitlement_RequiresSubscription"
        val ipRestricted get() = code == "Entitlement_IpBlocked"
    }

    @JsonClass(generateAdapter = true)
    data class Subtitle(
        val filename: String,
        val languageCode: String,
        val displayName: String,
        val url: String,
    )
}
