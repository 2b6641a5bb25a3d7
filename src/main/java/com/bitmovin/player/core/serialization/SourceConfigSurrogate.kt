/*
 * Serializable form of a source's configuration that kotlinx.serialization encodes and decodes
 * under a fixed serial name. Titles, tracks, DRM, codec priorities, metadata and nested configs
 * become JSON properties directly. The url, type and sourceOptions values are handed to
 * SourceConfigSurrogateBase instead, and its init turns them into protocol-named url properties
 * and an options container. Types marked Contextual need serializers registered in the serializers
 * module in use.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceAdaptationConfig
import com.bitmovin.player.api.source.SourceNetworkConfig
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * title and thumbnailTrack have no default, so decoding expects them to be present even though
 * they are nullable. Fields marked EncodeDefault NEVER are left out of the output while they equal
 * their default, so an untouched VrConfig() or SourceNetworkConfig() is not written.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogate")
internal class SourceConfigSurrogate(
    // Transient parameters, only set when the surrogate is built in code
    @Transient private val url: String = "",
    @Transient private val type: SourceType = SourceType.Progressive,
    val title: String?,
    val description: String? = null,
    @SerialName("poster") val poster: String? = null,
    @SerialName("isPersistentPoster") val persistentPoster: Boolean = false,
    @Transient private val sourceOptions: SourceOptions? = null,
    val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    @Contextual val thumbnailTrack: ThumbnailTrack?,
    @Serializable(with = DrmConfigSerializer::class) val drm: DrmConfig? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @Contextual val vr: VrConfig = VrConfig(),
    val videoCodecPriority: List<String> = emptyList(),
    val audioCodecPriority: List<String> = emptyList(),
    val metadata: Map<String, String>? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @Contextual val liveConfig: SourceLiveConfig? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @Contextual val networkConfig: SourceNetworkConfig = SourceNetworkConfig(),
    @EncodeDefault(EncodeDefault.Mode.NEVER) @Contextual val adaptationConfig: SourceAdaptationConfig = SourceAdaptationConfig(),
) : SourceConfigSurrogateBase(url, type, poster, persistentPoster, sourceOptions)
