/*
 * Serializable remote-control config carrying only an optional receiver stylesheet URL.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in allows the experimental EncodeDefault, whose NEVER mode leaves the URL out of the
 * output while it equals its null default.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate")
internal data class RemoteControlConfigSurrogate(
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val receiverStylesheetUrl: String? = null,
)
