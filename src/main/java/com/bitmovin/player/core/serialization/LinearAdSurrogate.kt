/*
 * Carries a linear ad's size, URLs, duration, skip offset, ad data and UI config as serializable
 * data, with the optional values held as nullable fields.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The contextual fields only encode if serializers for AdData and LinearAdUiConfig are registered
 * in the serializers module.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.LinearAdSurrogate")
internal data class LinearAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    val data: @Contextual AdData?,
    val duration: Double,
    val skippableAfter: Double?,
    val uiConfig: @Contextual LinearAdUiConfig?,
)
