/*
 * Converts SourceConfig values to and from a SourceConfigSurrogate, letting the surrogate's own
 * serializer handle the encoded shape and reusing its descriptor. On write, the config's url, type
 * and other settings are copied into a new surrogate. On read, the surrogate is decoded first,
 * then SourceResolver turns its separate per-format url fields into one url and SourceType, and a
 * SourceConfig is rebuilt around them. The two directions do not map one to one: labeling and most
 * option fields are rebuilt rather than carried across, as described at the read steps.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.QueryParam;

public final class SourceConfigSerializer implements KSerializer<SourceConfig> {

    public static final SourceConfigSerializer INSTANCE = new SourceConfigSerializer();

    private static final SerialDescriptor descriptor = SourceConfigSurrogate.Companion.serializer()
            .getDescriptor();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SourceConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SourceConfig value) {
        writeSourceConfig(encoder, value);
    }

    @Override
    public SourceConfig deserialize(Decoder decoder) {
        SourceConfigSurrogate sourceConfigSurrogate = (SourceConfigSurrogate) decoder.u(
            SourceConfigSurrogate.Companion.serializer()
        );
        // If the surrogate holds no url in any of its four format fields, findSource throws
        // NullPointerException here and no SourceConfig is built.
        QueryParam resolveSource = SourceResolver.resolveSource(sourceConfigSurrogate);
        // h and i are cast to String and SourceType; findSource builds each QueryParam from a url
        // string followed by a SourceType.
        String url = (String) resolveSource.h;
        SourceType type = (SourceType) resolveSource.i;
        // getOptions() is dereferenced without a null check, so the decoded surrogate must carry
        // options. A null persistentPoster becomes false through Boolean.TRUE.equals.
        // SourceOptions is rebuilt from just the start offset and its timeline reference. Labeling
        // is never read from the surrogate and is replaced by a newly built LabelingConfig.
        return new SourceConfig(
            url, type, sourceConfigSurrogate.getTitle(),
            sourceConfigSurrogate.getDescription(), sourceConfigSurrogate.getPoster(),
            Boolean.TRUE.equals(sourceConfigSurrogate.getOptions().getPersistentPoster()),
            sourceConfigSurrogate.getSubtitleTracks(), sourceConfigSurrogate.getThumbnailTrack(),
            sourceConfigSurrogate.getDrm(), new LabelingConfig(null, null, null, null, 15, null),
            sourceConfigSurrogate.getVr(),
            sourceConfigSurrogate.getVideoCodecPriority(),
            sourceConfigSurrogate.getAudioCodecPriority(),
            new SourceOptions(sourceConfigSurrogate.getOptions().getStartOffset(),
                sourceConfigSurrogate.getOptions().getStartOffsetTimelineReference()),
            sourceConfigSurrogate.getMetadata(), sourceConfigSurrogate.getLiveConfig(),
            sourceConfigSurrogate.getNetworkConfig(),
            sourceConfigSurrogate.getAdaptationConfig()
        );
    }

    /**
     * Passes the whole options object, url and type straight into the surrogate; no labeling
     * config is passed, which is why deserialize builds its own.
     */
    public void writeSourceConfig(Encoder encoder, SourceConfig sourceConfig) {
        encoder.o(
            (KSerializer<? super SourceConfigSurrogate>) SourceConfigSurrogate.Companion.serializer(),
            new SourceConfigSurrogate(
                sourceConfig.getUrl(), sourceConfig.getType(),
                sourceConfig.getTitle(), sourceConfig.getDescription(),
                sourceConfig.getPosterSource(), sourceConfig.isPosterPersistent(), sourceConfig.getOptions(),
                sourceConfig.getSubtitleTracks(), sourceConfig.getThumbnailTrack(),
                sourceConfig.getDrmConfig(), sourceConfig.getVrConfig(),
                sourceConfig.getVideoCodecPriority(),
                sourceConfig.getAudioCodecPriority(),
                sourceConfig.getMetadata(), sourceConfig.getLiveConfig(),
                sourceConfig.getNetworkConfig(), sourceConfig.getAdaptationConfig()
            )
        );
    }
}
