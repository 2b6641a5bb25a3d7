/*
 * Serializable thumbnail track descriptor. The url has no default, so it must be present when
 * decoding, even as null. The id and default fields may be absent when decoding and are omitted
 * when encoding whenever they hold their null defaults.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate")
internal data class ThumbnailTrackSurrogate(
    val url: String?,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val id: String? = null,

    @SerialName("default")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val default: Boolean? = null
)
