/*
 * Serializable AdData carrying a mime type and bitrate bounds, each nullable. The data class
 * supplies equality, hashing and copying.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.BitmovinAdDataSurrogate")
internal data class BitmovinAdDataSurrogate(
    override val mimeType: String?,
    override val bitrate: Int?,
    override val minBitrate: Int?,
    override val maxBitrate: Int?
) : AdData
