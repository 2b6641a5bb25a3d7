/*
 * Video item model that joins optional catalog metadata with the play-service response and works
 * out the display and playback values again on every access. Rating, licence, manifest and
 * subtitle values are read straight from the nested responses.
 */
package nl.elletec.videoplayer.model

import android.net.Uri
import nl.elletec.videoplayer.content.Subtitle
import nl.elletec.videoplayer.rtlxl.model.internal.ContentMetadata
import nl.elletec.videoplayer.rtlxl.model.internal.PlayResponse

data class Content(
    val id: String,
    val contentMetadata: ContentMetadata?,
    val playResponse: PlayResponse,
    val vmapUrl: String?,
    val contentType: ContentType,
    val videoTitle: String?
) {
    /**
     * Accepts metadata and title under these names, with vmapUrl defaulting to null. The
     * dpsUserToken argument is not stored.
     */
    constructor(
        id: String,
        metadata: ContentMetadata?,
        playResponse: PlayResponse,
        vmapUrl: String? = null,
        contentType: ContentType,
        title: String?,
        dpsUserToken: String? = null,
    ) : this(id, metadata, playResponse, vmapUrl, contentType, title)

    // Series episodes are shown as "series • episode"; otherwise falls back to the metadata title, video title and id.
    val title: String get() {
        // Each branch below is tried in turn: series plus episode title, then metadata title, then
        // videoTitle, then id.
        val series = contentMetadata?.series
        val seriesTitle = series?.title

        return when {
            contentMetadata != null && series != null && !seriesTitle.isNullOrBlank() -> {
                // An empty metadata title falls back to videoTitle. For example, series "News"
                // with title "" and videoTitle "Monday" gives "News • Monday".
                val episodeTitle = contentMetadata.title.ifEmpty { videoTitle }
                "$seriesTitle • $episodeTitle"
            }
            // Reached only when there is no usable series title. The !! holds because this
            // condition has just checked the same expression for null.
            contentMetadata?.title?.ifEmpty { videoTitle } != null -> contentMetadata.title.ifEmpty { videoTitle }!!
            videoTitle != null -> videoTitle
            else -> id
        }
    }

    /**
     * Gives an empty string when the play response has no manifest.
     */
    val url: String
        get() = playResponse.manifest ?: ""

    val rating: List<NicamModel>
        get() {
            val ageRecommendation = contentMetadata?.rating?.contentRating?.ageRecommendation
            val reasons = contentMetadata?.rating?.contentRating?.reasons
            return getNicamList(ageRecommendation, reasons)
        }

    val licenseUrl: String?
        get() = playResponse.licenseUrl

    val licenseToken: String?
        get() = playResponse.token

    /**
     * Null when the response has no subtitle list. Otherwise each entry is turned, in order, into
     * a Subtitle with a parsed Uri.
     */
    val subtitleList: List<Subtitle>?
        get() =
            playResponse.subtitles?.fold(mutableListOf()) { acc, subtitle ->
                acc.add(
                    Subtitle(
                        uri = Uri.parse(subtitle.url),
                        displayTitle = subtitle.displayName,
                        languageCode = subtitle.languageCode
                    )
                )
                acc
            }
}
