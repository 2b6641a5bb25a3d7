/*
 * Builds an on-demand item from metadata and a playback reply. Duration comes from the metadata,
 * while stream URL, license data and subtitles come from the reply when the item is constructed.
 * The companion helper converts subtitle entries into player subtitle tracks, keeping their order.
 * Title and rating follow the same rules as the live item.
 */
package nl.elletec.videoplayer.rtlxl.model.internal

import android.net.Uri
import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor as Rating
import nl.elletec.videoplayer.content.ContentWithRating
import nl.elletec.videoplayer.content.ContentWithSubtitles
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.VODContent
import nl.elletec.videoplayer.content.Subtitle as SubtitleTrack
import java.util.Objects

internal data class RtlXlVodContent(
    override val id: String,
    val contentMetadata: ContentMetadata,
    val analyticsLabels: Map<String, String>,
    private val playResponse: PlayResponse,
    override val vmapUrl: String?,
) : VODContent, ContentWithRating, ContentWithSubtitles, ContentWithTitle {
    override val durationMs: Long = contentMetadata.durationMs
    /**
     * Null when the reply has no subtitle field, while an empty list stays empty.
     */
    override val subtitleList: List<SubtitleTrack>? = parseSubtitleList(playResponse.subtitles)
    override val url: String = playResponse.manifest ?: ""
    override val licenseUrl: String? = playResponse.licenseUrl
    override val licenseToken: String? = playResponse.token
    /**
     * Example: series "News", empty title and id "a1" give "News • a1".
     */
    override val title: String = "${contentMetadata.series?.title ?: ""} • ${contentMetadata.title.ifEmpty { id }}"
    override val rating: Rating = contentMetadata.rating?.contentRating ?: ContentRating()

    companion object {
        private fun parseSubtitleList(
            subtitles: List<PlayResponse.Subtitle>?,
        ): List<SubtitleTrack>? {
            // Returns null rather than an empty list, so "no field" stays distinct from "no
            // subtitles".
            subtitles ?: return null
            return subtitles.map {
                // Each track keeps the URL, language code and display name, and the filename is
                // dropped; if requireNonNull throws, construction of the whole item fails.
                SubtitleTrack(
                    Objects.requireNonNull(Uri.parse(it.url)),
                    it.languageCode,
                    it.displayName,
                )
            }
        }
    }
}
