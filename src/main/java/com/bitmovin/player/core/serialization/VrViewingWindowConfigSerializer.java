/*
 * Serializes VrViewingWindowConfig as four double elements, maxPitch, maxYaw, minPitch and minYaw,
 * with defaults 90.0, 360.0, -90.0 and 0.0. encode writes an element only when it differs from its
 * default or the encoder asks for defaults. deserialize records which indices arrived in a bitmask
 * and supplies the default for each missing one. The defaults appear in both methods and indices 0
 * to 3 follow the registration order in the static block, so these must change together.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class VrViewingWindowConfigSerializer implements KSerializer {
    public static final VrViewingWindowConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VrViewingWindowConfigSerializer();
        // The count 4 matches the four names registered, which gives maxPitch index 0 through
        // minYaw index 3.
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.vr.VrViewingWindowConfig", null, 4, "maxPitch", true);
        pluginGeneratedDescriptor.addElement("maxYaw", true);
        pluginGeneratedDescriptor.addElement("minPitch", true);
        pluginGeneratedDescriptor.addElement("minYaw", true);
        descriptor = pluginGeneratedDescriptor;
    }

    private VrViewingWindowConfigSerializer() {}

    public final void encode(Encoder encoder, VrViewingWindowConfig value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Double.compare treats NaN as unequal to 90.0, so NaN is written. Only exactly 90.0 is
        // skipped.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || Double.compare(value.getMaxPitch(), 90.0) != 0) {
            double maxPitch = value.getMaxPitch();
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(desc, 0, maxPitch);
        }
        if(compositeEncoder.shouldEncodeElementDefault(desc) || Double.compare(value.getMaxYaw(), 360.0) != 0) {
            double maxYaw = value.getMaxYaw();
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(desc, 1, maxYaw);
        }
        if(compositeEncoder.shouldEncodeElementDefault(desc) || Double.compare(value.getMinPitch(), -90.0) != 0) {
            double minPitch = value.getMinPitch();
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(desc, 2, minPitch);
        }
        // Double.compare ranks -0.0 below 0.0, so a minYaw of -0.0 counts as non-default and is
        // written, while 0.0 is skipped.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || Double.compare(value.getMinYaw(), 0.0) != 0) {
            double minYaw = value.getMinYaw();
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(desc, 3, minYaw);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return VrViewingWindowConfigSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((VrViewingWindowConfig) value));
    }

    @Override
    public final VrViewingWindowConfig deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        // one bit per element that was read from the input
        int presentFields = 0;
        // These locals start at 0.0 but are used only when their bit is set, so the starting value
        // never reaches the result.
        double maxPitch = 0.0;
        double maxYaw = 0.0;
        double minPitch = 0.0;
        double minYaw = 0.0;
        // Reading continues until decodeElementIndex returns -1. The order is up to the decoder,
        // and a repeated index replaces the earlier value.
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    maxPitch = compositeDecoder.decodeDoubleElement(desc, 0);
                    presentFields |= 1;
                    continue;
                }
                case 1: {
                    maxYaw = compositeDecoder.decodeDoubleElement(desc, 1);
                    presentFields |= 2;
                    continue;
                }
                case 2: {
                    minPitch = compositeDecoder.decodeDoubleElement(desc, 2);
                    presentFields |= 4;
                    continue;
                }
                case 3: {
                    minYaw = compositeDecoder.decodeDoubleElement(desc, 3);
                    presentFields |= 8;
                    continue;
                }
                default: {
                    // An index outside 0..3 goes to unknownField, and this path returns null
                    // rather than a config.
                    CoroutineError.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input holding only maxYaw 180.0 and minYaw 10.0 sets bits 2 and 8, so
        // presentFields is 10. The result is maxPitch 90.0, maxYaw 180.0, minPitch -90.0 and
        // minYaw 10.0.
        return new VrViewingWindowConfig(((presentFields & 1) == 0 ? 90.0 : maxPitch), ((presentFields & 2) == 0 ? 360.0 : maxYaw), ((presentFields & 4) == 0 ? -90.0 : minPitch), ((presentFields & 8) == 0 ? 0.0 : minYaw));
    }
}
