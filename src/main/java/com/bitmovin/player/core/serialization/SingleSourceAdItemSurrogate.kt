/*
 * Serializable record of one ad source: its client type, plus an offset and a tag kept as strings.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Explicit property serial names pin the encoded keys to these exact strings.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SingleSourceAdItemSurrogate")
internal data class SingleSourceAdItemSurrogate(
    @SerialName("client")
    val client: AdSourceType,
    @SerialName("offset")
    val offset: String,
    @SerialName("tag")
    val tag: String
)
