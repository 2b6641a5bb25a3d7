// Stand-in for the Bitmovin player SDK's subtitle types (com.bitmovin.player.api.media.subtitle), which
// no registry serves.
package com.bitmovin.player.api.media.subtitle

class SubtitleTrack(
    val url: String? = null,
    val mimeType: String? = null,
    val label: String? = null,
    val id: String = url ?: label ?: "",
    val isDefault: Boolean = false,
    languageCode: String? = null,
) {
    val language: String? = languageCode
}

class Cue(val text: String?, val html: String?, val positionAnchor: String? = null)
