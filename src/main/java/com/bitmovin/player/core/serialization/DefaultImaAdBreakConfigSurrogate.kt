/*
 * Carries an IMA ad break configuration as a plain data class, so kotlinx.serialization can encode
 * and decode it as an ImaAdBreakConfig.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded data identifies this type by the serial name, not the Kotlin class name; each AdTag uses
 * the serializer registered for AdTag in the SerializersModule.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate")
internal data class DefaultImaAdBreakConfigSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    override val skippableAfter: Double?,
    @Contextual override val tag: AdTag,
) : ImaAdBreakConfig
