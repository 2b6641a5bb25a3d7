package com.bitmovin.player.core.persistence

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serializable record of offline content that ties the content id and root folder to its source
 * config and marshalled callbacks.
 */
@Serializable
internal data class OfflineContentSurrogate(
    val version: Int = CURRENT_VERSION,
    val contentId: String,
    val rootFolder: String,
    @Contextual
    val sourceConfig: SourceConfig,
    val parceledCallbacks: ParceledOfflineContentCallbacks,
) {

    private companion object {
        const val CURRENT_VERSION = 0
    }
}
