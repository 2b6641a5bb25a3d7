/*
 * Defines a kotlinx.serialization surrogate that holds a source configuration along with a DRM
 * key, an offline-restriction flag and two file locations. Constructor values are written to JSON,
 * except those marked transient. The dash URL, type, poster, persistent-poster flag and options
 * are passed on to SourceConfigSurrogateBase. The two File references are stored only as
 * absolute-path strings.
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
import java.io.File
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient parameters never appear in JSON, so after decoding they hold their defaults: an empty
 * dashUrl, Progressive type and null options, cacheDir and stateFile. title, thumbnailTrack,
 * drmKey and restrictToOffline have no default, so decoding needs their keys in the input. Fields
 * marked EncodeDefault NEVER are omitted when they equal their default; for example, a plain
 * VrConfig() is not written.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate")
internal class OfflineSourceConfig2(
    @Transient
    override val dashUrl: String = "",
    @Transient
    override val type2: SourceType = SourceType.Progressive,
    override val title: String?,
    override val description: String? = null,
    @SerialName("poster")
    val poster2: String? = null,
    val isPersistentPoster: Boolean = false,
    @Transient
    override val options2: SourceOptions? = null,
    override val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    @Contextual
    override val thumbnailTrack: ThumbnailTrack?,
    @Serializable(with = DrmConfigSerializer::class)
    override val drm: DrmConfig? = null,
    @Contextual
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val vr: VrConfig = VrConfig(),
    override val videoCodecPriority: List<String> = emptyList(),
    override val audioCodecPriority: List<String> = emptyList(),
    override val metadata: Map<String, String>? = null,
    @SerialName("drm_key")
    val drmKey: ByteArray?,
    @Transient
    private val cacheDir: File? = null,
    @Transient
    private val stateFile: File? = null,
    @SerialName("restrict_to_offline")
    val restrictToOffline: Boolean,
    @Contextual
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val liveConfig: SourceLiveConfig? = null,
    @Contextual
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val networkConfig: SourceNetworkConfig = SourceNetworkConfig(),
    @Contextual
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val adaptationConfig: SourceAdaptationConfig = SourceAdaptationConfig(),
) : SourceConfigSurrogateBase(dashUrl, type2, poster2, isPersistentPoster, options2) {

    // The file locations are serialized as paths in place of the transient File references.
    @SerialName("cache_dir")
    val cacheDirPath: String? = cacheDir?.absolutePath

    // As with cacheDirPath, a decoded "state_file" value is used when the key is present. Without
    // the key, the initializer runs with a null stateFile and yields null.
    @SerialName("state_file")
    val stateFilePath: String? = stateFile?.absolutePath
}
