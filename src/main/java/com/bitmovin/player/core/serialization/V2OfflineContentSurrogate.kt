/*
 * Links a source configuration to a content ID and a root folder string for serialization.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys are encoded as a, b and c, and because sourceConfig is Contextual, the format's serializers
 * module must register a SourceConfig serializer.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.V2OfflineContentSurrogate")
internal data class V2OfflineContentSurrogate(
    @SerialName("a")
    @Contextual
    val sourceConfig: SourceConfig,
    @SerialName("b")
    val contentID: String,
    @SerialName("c")
    val rootFolder: String
)
