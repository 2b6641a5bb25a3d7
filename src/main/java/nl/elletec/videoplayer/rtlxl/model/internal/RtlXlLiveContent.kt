package nl.elletec.videoplayer.rtlxl.model.internal

import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor as Rating

internal data class RtlXlLiveContent(
    val id: String,
    val contentMetadata: ContentMetadata,
    val analyticsLabels: Map<String, String>,
    private val playResponse: PlayResponse,
    val vmapUrl: String? = null,
) {

    val url: String = playResponse.manifest ?: ""
    val licenseUrl: String? = playResponse.licenseUrl
    val licenseToken: String? = playResponse.token
    /**
     * An empty title falls back to id, e.g. series "News" and title "" give "News • <id>".
     */
    val title: String = "${contentMetadata.series?.title ?: ""} • ${contentMetadata.title.ifEmpty { id }}"
    val rating: Rating = contentMetadata.rating?.contentRating ?: ContentRating()
    /**
     * Always false for live content.
     */
    val isReplayContent: Boolean = false
}
