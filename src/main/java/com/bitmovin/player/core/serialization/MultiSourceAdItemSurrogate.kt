package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization surrogate for a single ad item of a multi source ad: its client, offset and tag.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.MultiSourceAdItemSurrogate")
internal data class MultiSourceAdItemSurrogate(
    val client: AdSourceType,
    val offset: String,
    val tag: List<AdItemPropertyUrl>,
)
