/*
 * Converts AdaptationConfig to and from a five-element structure through the kotlinx.serialization
 * encoder and decoder API, with the shared INSTANCE and the static DESCRIPTOR fixing element names
 * and indices. write emits an element only when its value differs from its default, unless the
 * encoder's r check on the descriptor returns true. deserialize records which indices arrived in a
 * bit mask and fills each absent one with the same default. The defaults in both methods must stay
 * identical, or a value equal to one side's default would change on a round trip.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.AdaptationConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.DecodingErrors;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class AdaptationConfigSerializer implements KSerializer {
    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();
    /**
     * Built once in the static block; both directions take element names and the indices 0 to 4
     * from it.
     */
    private static final SerialDescriptor DESCRIPTOR;

    private AdaptationConfigSerializer() {
    }

    /**
     * Reads elements in whatever order the decoder yields them until index -1, storing each in a
     * local and setting bit 1 << index in seen; a repeated element replaces the earlier value
     * while its bit stays set. For example, input holding only preload and qualityStabilityBalance
     * ends with seen = 8 | 16 = 24, so the override becomes null, the bitrate the companion
     * default, and rebuffering true.
     */
    @Override
    public final AdaptationConfig deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        float qualityStabilityBalance = 0.0f;
        boolean running = true;
        int seen = 0;
        int maxSelectableVideoBitrate = 0;
        boolean allowRebuffering = false;
        boolean preload = false;
        Long initialBandwidthEstimateOverride = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                initialBandwidthEstimateOverride = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, initialBandwidthEstimateOverride);
                seen |= 1;
            } else if (index == 1) {
                maxSelectableVideoBitrate = composite.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                allowRebuffering = composite.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                preload = composite.decodeBooleanElement(serialDescriptor, 3);
                seen |= 8;
            } else if (index == 4) {
                qualityStabilityBalance = composite.decodeFloatElement(serialDescriptor, 4);
                seen |= 16;
            } else {
                // Any index outside 0 to 4 goes to DecodingErrors.unknownIndex.
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // fields that were not present fall back to their defaults
        Long bandwidthEstimate = (seen & 1) == 0 ? null : initialBandwidthEstimateOverride;
        int maxBitrate = (seen & 2) == 0 ? AdaptationConfig.Companion.getDEFAULT_MAX_SELECTABLE_VIDEO_BITRATE() : maxSelectableVideoBitrate;
        // true here and 0.5f below are literal defaults that write also leaves out, so they must
        // be changed in both places together.
        boolean rebufferingAllowed = (seen & 4) == 0 ? true : allowRebuffering;
        boolean preloadValue = (seen & 8) == 0 ? AdaptationConfig.Companion.getDEFAULT_PRELOAD() : preload;
        float stabilityBalance = (seen & 16) == 0 ? 0.5f : qualityStabilityBalance;
        return new AdaptationConfig(bandwidthEstimate, maxBitrate, rebufferingAllowed, preloadValue, stabilityBalance);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (AdaptationConfig) o);
    }

    public final void write(Encoder encoder, AdaptationConfig adaptationConfig) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The same test repeats for each element: the value is written if r returns true for the
        // descriptor or it differs from the default deserialize would fill in, so a config equal
        // to all defaults can encode as an empty structure.
        if (compositeEncoder.r(serialDescriptor) || adaptationConfig.getInitialBandwidthEstimateOverride() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, adaptationConfig.getInitialBandwidthEstimateOverride());
        }
        if (compositeEncoder.r(serialDescriptor) || adaptationConfig.getMaxSelectableVideoBitrate() != AdaptationConfig.Companion.getDEFAULT_MAX_SELECTABLE_VIDEO_BITRATE()) {
            ((CompositeEncoder2) compositeEncoder).encodeIntElement(1, adaptationConfig.getMaxSelectableVideoBitrate(), serialDescriptor);
        }
        // Only false is written here, since a missing element decodes as true.
        if (compositeEncoder.r(serialDescriptor) || !adaptationConfig.isRebufferingAllowed()) {
            ((CompositeEncoder2) compositeEncoder).encodeBooleanElement(serialDescriptor, 2, adaptationConfig.isRebufferingAllowed());
        }
        if (compositeEncoder.r(serialDescriptor) || adaptationConfig.getPreload() != AdaptationConfig.Companion.getDEFAULT_PRELOAD()) {
            ((CompositeEncoder2) compositeEncoder).encodeBooleanElement(serialDescriptor, 3, adaptationConfig.getPreload());
        }
        // Float.compare against 0.5f decides the omission, so NaN never matches and is written.
        if (compositeEncoder.r(serialDescriptor) || Float.compare(adaptationConfig.getQualityStabilityBalance(), 0.5f) != 0) {
            ((CompositeEncoder2) compositeEncoder).encodeFloatElement(serialDescriptor, 4, adaptationConfig.getQualityStabilityBalance());
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Element order here fixes the indices used by deserialize and write, and every element is
        // flagged true, in line with each one having a default in deserialize.
        PluginGeneratedDescriptor i = SerialDescriptors.newDescriptor("com.bitmovin.player.api.media.AdaptationConfig", null, 5, "initialBandwidthEstimateOverride", true);
        i.addElement("maxSelectableVideoBitrate", true);
        i.addElement("allowRebuffering", true);
        i.addElement("preload", true);
        i.addElement("qualityStabilityBalance", true);
        DESCRIPTOR = i;
    }
}
