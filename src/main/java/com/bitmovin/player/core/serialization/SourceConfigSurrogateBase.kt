/*
 * Turns a source's url, type, poster flag and start-offset options into the properties that
 * actually get serialized. Every constructor parameter is transient, so only dash, hls, smooth,
 * progressive and options reach the output. Their setters are private, so the init block is the
 * one place they get values.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogateBase")
internal sealed class SourceConfigSurrogateBase(
    @Transient private val url: String? = null,
    @Transient private val type: SourceType? = null,
    @Transient private val poster: String? = null,
    @Transient private val persistentPoster: Boolean = false,
    @Transient private val sourceOptions: SourceOptions? = null,
) {
    /**
     * At most one of the four url properties is non-null after init, and EncodeDefault NEVER drops
     * the null ones, so the output names only the matching protocol.
     */
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var dash: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var hls: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var smooth: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var progressive: String? = null
        private set

    /**
     * options is never null, and it is written only when it differs from a fresh
     * SourceOptionsContainer.
     */
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var options = SourceOptionsContainer()
        private set

    /**
     * For example, type Dash with url m.mpd sets dash to m.mpd and leaves hls, smooth and
     * progressive null.
     */
    init {
        // The url is stored under the property that matches its source type
        when (type) {
            SourceType.Progressive -> progressive = url
            SourceType.Smooth -> smooth = url
            SourceType.Hls -> hls = url
            SourceType.Dash -> dash = url
            // A null type, the base default, leaves all four url properties null.
            null -> {}
        }

        // persistentPoster is ignored when there is no poster, even if it is true.
        if (poster != null) {
            options.setPersistentPoster(persistentPoster)
        }
        // Start offset values are copied only when sourceOptions is given; otherwise the container
        // keeps its own values.
        sourceOptions?.let {
            options.setStartOffset(it.startOffset)
            options.setStartOffsetTimelineReference(it.startOffsetTimelineReference)
        }
    }
}
