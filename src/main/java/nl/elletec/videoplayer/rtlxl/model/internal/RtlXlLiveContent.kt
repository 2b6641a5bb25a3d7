/*
 * Builds a live stream item from metadata and a playback reply, copying manifest, license URL and
 * token out of the reply once at construction. It is never flagged as replay content.
 */
package nl.elletec.videoplayer.rtlxl.model.internal

import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor as Rating
import nl.elletec.videoplayer.content.ContentWithRating
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.LiveContent

internal data class RtlXlLiveContent(
    override val id: String,
    val contentMetadata: ContentMetadata,
    val analyticsLabels: Map<String, String>,
    private val playResponse: PlayResponse,
    override val vmapUrl: String? = null,
) : LiveContent, ContentWithRating, ContentWithTitle {

    /**
     * A null manifest becomes an empty URL instead of failing.
     */
    override val url: String = playResponse.manifest ?: ""
    override val licenseUrl: String? = playResponse.licenseUrl
    override val licenseToken: String? = playResponse.token
    /**
     * Example: series "News", empty title and id "a1" give "News • a1"; with no series the title
     * starts with " • ".
     */
    override val title: String = "${contentMetadata.series?.title ?: ""} • ${contentMetadata.title.ifEmpty { id }}"
    /**
     * Falls back to a default rating when the metadata has no rating or that rating has no content
     * rating.
     */
    override val rating: Rating = contentMetadata.rating?.contentRating ?: ContentRating()
    override val isReplayContent: Boolean = false
}
