/*
 * Serializes LowLatencyConfig as a three-element structure: targetLatency as a double, then
 * catchupConfig and fallbackConfig as LowLatencySynchronizationConfig values written through a
 * contextual serializer reference. encode skips any element equal to its default unless the
 * encoder asks for defaults, and deserialize fills absent elements with those same defaults,
 * tracking which ones arrived in a bitmask. The defaults are written out in both encode and
 * deserialize, and indices 0 to 2 follow the order the static block registers the names, so a
 * change has to touch all three places.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.ObjectsUtil;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class LowLatencyConfigSerializer implements KSerializer {
    public static final LowLatencyConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LowLatencyConfigSerializer();
        // The count 3 matches the three names registered: targetLatency here, then catchupConfig
        // and fallbackConfig. These become indices 0, 1 and 2.
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.live.LowLatencyConfig", null, 3, "targetLatency", true);
        pluginGeneratedDescriptor.addElement("catchupConfig", true);
        pluginGeneratedDescriptor.addElement("fallbackConfig", true);
        descriptor = pluginGeneratedDescriptor;
    }

    private LowLatencyConfigSerializer() {}

    public final void encode(Encoder encoder, LowLatencyConfig value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Double.compare treats NaN as unequal to 5.0, so NaN is written and only exactly 5.0 is
        // dropped. For example, 5.0 is omitted while 4.5 is encoded at index 0.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || Double.compare(value.getTargetLatency(), 5.0) != 0) {
            double targetLatency = value.getTargetLatency();
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(desc, 0, targetLatency);
        }
        // The comparison object is built fresh on each call and matches the catch-up default that
        // deserialize substitutes. A config equal to it under areEqual is left out.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(value.getCatchupConfig(), new LowLatencySynchronizationConfig(0.0, 0.0, 1.2f, 3, null))) {
            // deserialize builds the same kind of ContextualSerializerRef for indices 1 and 2, so
            // both directions look up the nested serializer the same way.
            ContextualSerializerRef catchupSerializer = new ContextualSerializerRef(ClassReferences.kotlinClass(LowLatencySynchronizationConfig.class), null, new KSerializer[0]);
            LowLatencySynchronizationConfig catchupConfig = value.getCatchupConfig();
            ((CompositeEncoder2) compositeEncoder).encodeSerializableElement(desc, 1, catchupSerializer, catchupConfig);
        }
        if(compositeEncoder.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(value.getFallbackConfig(), new LowLatencySynchronizationConfig(0.0, 0.0, 0.95f, 3, null))) {
            ContextualSerializerRef fallbackSerializer = new ContextualSerializerRef(ClassReferences.kotlinClass(LowLatencySynchronizationConfig.class), null, new KSerializer[0]);
            LowLatencySynchronizationConfig fallbackConfig = value.getFallbackConfig();
            ((CompositeEncoder2) compositeEncoder).encodeSerializableElement(desc, 2, fallbackSerializer, fallbackConfig);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LowLatencyConfigSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((LowLatencyConfig) value));
    }

    @Override
    public final LowLatencyConfig deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        double targetLatency = 0.0;
        boolean reading = true;
        // one bit per element that was read from the input
        int presentFields = 0;
        LowLatencySynchronizationConfig catchupConfig = null;
        LowLatencySynchronizationConfig fallbackConfig = null;
        // Elements are read in whatever order the decoder reports them until it returns -1. A
        // repeated index overwrites the earlier value, and for the nested configs the previous
        // value is passed back into decodeSerializableElement.
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    targetLatency = compositeDecoder.decodeDoubleElement(desc, 0);
                    presentFields |= 1;
                    continue;
                }
                case 1: {
                    catchupConfig = (LowLatencySynchronizationConfig)compositeDecoder.decodeSerializableElement(desc, 1, new ContextualSerializerRef(ClassReferences.kotlinClass(LowLatencySynchronizationConfig.class), null, new KSerializer[0]), catchupConfig);
                    presentFields |= 2;
                    continue;
                }
                case 2: {
                    fallbackConfig = (LowLatencySynchronizationConfig)compositeDecoder.decodeSerializableElement(desc, 2, new ContextualSerializerRef(ClassReferences.kotlinClass(LowLatencySynchronizationConfig.class), null, new KSerializer[0]), fallbackConfig);
                    presentFields |= 4;
                    continue;
                }
                default: {
                    // An index outside 0..2 goes to unknownField, and this path returns no config.
                    CoroutineError.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input holding only targetLatency 3.0 leaves presentFields at 1, giving
        // targetLatency 3.0 with both synchronization configs at their defaults. Empty input gives
        // 5.0 and both defaults.
        return new LowLatencyConfig(((presentFields & 1) == 0 ? 5.0 : targetLatency), ((presentFields & 2) == 0 ? new LowLatencySynchronizationConfig(0.0, 0.0, 1.2f, 3, null) : catchupConfig), ((presentFields & 4) == 0 ? new LowLatencySynchronizationConfig(0.0, 0.0, 0.95f, 3, null) : fallbackConfig));
    }
}
