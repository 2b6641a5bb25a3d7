/*
 * Converts OfflineSourceConfig to and from OfflineSourceConfig2, which is the form actually
 * encoded. encode copies every getter into the surrogate and writes it with the surrogate's
 * serializer, which also provides DESCRIPTOR. deserialize decodes the surrogate and resolves the
 * URL and source type through SourceResolver. It then builds the config from the offline fields
 * and restores the remaining fields through setters. Both directions must stay in step with the
 * surrogate's fields.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.QueryParam;

public final class OfflineSourceConfigSerializer implements KSerializer<OfflineSourceConfig> {
    public static final OfflineSourceConfigSerializer INSTANCE = new OfflineSourceConfigSerializer();

    /**
     * Taken from the surrogate serializer, so the declared shape is the one that encode writes and
     * deserialize reads.
     */
    private static final SerialDescriptor DESCRIPTOR = OfflineSourceConfig2.Companion.serializer().getDescriptor();

    private OfflineSourceConfigSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(final Encoder encoder, final OfflineSourceConfig value) {
        encode(encoder, value);
    }

    public void encode(final Encoder encoder, final OfflineSourceConfig value) {
        // every surrogate argument is given, the adaptation config included
        final OfflineSourceConfig2 surrogate = new OfflineSourceConfig2(
            value.getUrl(),
            value.getType(),
            value.getTitle(),
            value.getDescription(),
            value.getPosterSource(),
            value.isPosterPersistent(),
            value.getOptions(),
            value.getSubtitleTracks(),
            value.getThumbnailTrack(),
            value.getDrmConfig(),
            value.getVrConfig(),
            value.getVideoCodecPriority(),
            value.getAudioCodecPriority(),
            value.getMetadata(),
            value.getDrmId(),
            value.getCacheDirectory$player_core_release(),
            value.getTrackStateFile$player_core_release(),
            value.isRestrictToOffline(),
            value.getLiveConfig(),
            value.getNetworkConfig(),
            value.getAdaptationConfig()
        );

        // The surrogate serializer defines the field names and order, so this class handles only
        // the mapping.
        encoder.encodeSerializableValue(OfflineSourceConfig2.Companion.serializer(), surrogate);
    }

    @Override
    public OfflineSourceConfig deserialize(final Decoder decoder) {
        // Decodes the whole surrogate first; every value below is read from it and not from the
        // decoder.
        final OfflineSourceConfig2 surrogate = decoder.decodeSerializableValue(OfflineSourceConfig2.Companion.serializer());

        // The resolver returns a pair: the first part is cast to the URL String and the second to
        // the SourceType, so a pair holding other types fails with ClassCastException.
        final QueryParam resolvedSource = SourceResolver.resolveSource(surrogate);

        // The cache and state file paths must be non-null: Objects.requireNonNull throws
        // NullPointerException before a File is created. The last constructor argument is passed
        // as null.
        final OfflineSourceConfig config = new OfflineSourceConfig(
            (String) resolvedSource.first,
            (SourceType) resolvedSource.second,
            surrogate.getDrmKey(),
            new File(Objects.requireNonNull(surrogate.getCacheDirPath())),
            new File(Objects.requireNonNull(surrogate.getStateFilePath())),
            surrogate.isRestrictToOffline(),
            null
        );
        // The constructor takes only the offline fields; the other encoded fields are set back
        // here so that they survive a write followed by a read.
        config.setTitle(surrogate.getTitle());
        config.setDescription(surrogate.getDescription());
        config.setPosterSource(surrogate.getPoster2());
        config.setPosterPersistent(surrogate.isPersistentPoster());
        // Builds a new SourceOptions from only the start offset and its timeline reference, so no
        // other option values are carried over. getOptions() must be non-null, or this call throws
        // NullPointerException.
        config.setOptions(new SourceOptions(surrogate.getOptions().getStartOffset(),
            surrogate.getOptions().getStartOffsetTimelineReference()));
        config.setSubtitleTracks(surrogate.getSubtitleTracks());
        config.setThumbnailTrack(surrogate.getThumbnailTrack());
        config.setDrmConfig(surrogate.getDrm());
        config.setVrConfig(surrogate.getVr());
        config.setVideoCodecPriority(surrogate.getVideoCodecPriority());
        config.setAudioCodecPriority(surrogate.getAudioCodecPriority());
        config.setMetadata(surrogate.getMetadata());
        config.setLiveConfig(surrogate.getLiveConfig());
        config.setNetworkConfig(surrogate.getNetworkConfig());
        // Restoring the adaptation config here completes the round trip that encode begins by
        // passing it to the surrogate.
        config.setAdaptationConfig(surrogate.getAdaptationConfig());
        return config;
    }
}
