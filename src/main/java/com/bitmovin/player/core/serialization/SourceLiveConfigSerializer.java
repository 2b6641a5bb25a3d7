/*
 * Serializes SourceLiveConfig as four elements: a nullable targetLatency, catchupConfig and
 * fallbackConfig as TargetSynchronizationConfig values through a contextual serializer reference,
 * and minTimeShiftBufferDepth. encode omits an element that matches its default unless the encoder
 * asks for defaults. deserialize rebuilds missing elements from the same defaults using a four-bit
 * mask, so the defaults in both methods have to stay identical. Indices 0 to 3 follow the order
 * the names are registered in the static block.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;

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
import unnamed.DoubleValueSerializer;
import unnamed.ObjectsUtil;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class SourceLiveConfigSerializer implements KSerializer {
    public static final SourceLiveConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SourceLiveConfigSerializer();
        // The count 4 matches the four names registered, with targetLatency first at index 0 and
        // minTimeShiftBufferDepth last at index 3.
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.live.SourceLiveConfig", null, 4, "targetLatency", true);
        pluginGeneratedDescriptor.addElement("catchupConfig", true);
        pluginGeneratedDescriptor.addElement("fallbackConfig", true);
        pluginGeneratedDescriptor.addElement("minTimeShiftBufferDepth", true);
        descriptor = pluginGeneratedDescriptor;
    }

    private SourceLiveConfigSerializer() {}

    public final void encode(Encoder encoder, SourceLiveConfig value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // The default for targetLatency is null, so any non-null value is written. A null is
        // written, as an explicit null through encodeNullableSerializableElement, only when
        // defaults are requested.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || value.getTargetLatency() != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 0, DoubleValueSerializer.INSTANCE, value.getTargetLatency());
        }
        // The reference object equals the catch-up config that deserialize substitutes when index
        // 1 is missing. It is rebuilt on every call and compared with areEqual.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(value.getCatchupConfig(), new TargetSynchronizationConfig(0.0, 1.2f, 1, null))) {
            ContextualSerializerRef catchupSerializer = new ContextualSerializerRef(ClassReferences.kotlinClass(TargetSynchronizationConfig.class), null, new KSerializer[0]);
            TargetSynchronizationConfig catchupConfig = value.getCatchupConfig();
            ((CompositeEncoder2) compositeEncoder).encodeSerializableElement(desc, 1, catchupSerializer, catchupConfig);
        }
        // The fallback config follows the same pattern. Its reference differs from the catch-up
        // one only in the 0.95f argument, where catch-up has 1.2f.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(value.getFallbackConfig(), new TargetSynchronizationConfig(0.0, 0.95f, 1, null))) {
            ContextualSerializerRef fallbackSerializer = new ContextualSerializerRef(ClassReferences.kotlinClass(TargetSynchronizationConfig.class), null, new KSerializer[0]);
            TargetSynchronizationConfig fallbackConfig = value.getFallbackConfig();
            ((CompositeEncoder2) compositeEncoder).encodeSerializableElement(desc, 2, fallbackSerializer, fallbackConfig);
        }
        // The default is -40.0. With Double.compare only exactly -40.0 is skipped, so a value such
        // as -30.0 or NaN is written at index 3.
        if(compositeEncoder.shouldEncodeElementDefault(desc) || Double.compare(value.getMinTimeShiftBufferDepth(), -40.0) != 0) {
            double minTimeShiftBufferDepth = value.getMinTimeShiftBufferDepth();
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(desc, 3, minTimeShiftBufferDepth);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SourceLiveConfigSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((SourceLiveConfig) value));
    }

    @Override
    public final SourceLiveConfig deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        double minTimeShiftBufferDepth = 0.0;
        boolean reading = true;
        // one bit per element that was read from the input
        int presentFields = 0;
        Double targetLatency = null;
        TargetSynchronizationConfig catchupConfig = null;
        TargetSynchronizationConfig fallbackConfig = null;
        // The loop runs until decodeElementIndex reports -1. Indices may arrive in any order, and
        // a repeated one overwrites the earlier value, with the previous nested value passed back
        // to the decoder.
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    // The bit for index 0 is set even when the decoded value is null, so an
                    // explicit null and an absent element both end as a null targetLatency.
                    targetLatency = (Double)compositeDecoder.decodeNullableSerializableElement(desc, 0, DoubleValueSerializer.INSTANCE, targetLatency);
                    presentFields |= 1;
                    continue;
                }
                case 1: {
                    catchupConfig = (TargetSynchronizationConfig)compositeDecoder.decodeSerializableElement(desc, 1, new ContextualSerializerRef(ClassReferences.kotlinClass(TargetSynchronizationConfig.class), null, new KSerializer[0]), catchupConfig);
                    presentFields |= 2;
                    continue;
                }
                case 2: {
                    fallbackConfig = (TargetSynchronizationConfig)compositeDecoder.decodeSerializableElement(desc, 2, new ContextualSerializerRef(ClassReferences.kotlinClass(TargetSynchronizationConfig.class), null, new KSerializer[0]), fallbackConfig);
                    presentFields |= 4;
                    continue;
                }
                case 3: {
                    minTimeShiftBufferDepth = compositeDecoder.decodeDoubleElement(desc, 3);
                    presentFields |= 8;
                    continue;
                }
                default: {
                    // An index outside 0..3 goes to unknownField, and this path returns no config.
                    CoroutineError.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input holding only minTimeShiftBufferDepth -20.0 gives presentFields 8.
        // targetLatency is then null, both synchronization configs take their defaults, and the
        // depth is -20.0.
        return new SourceLiveConfig(((presentFields & 1) == 0 ? null : targetLatency), ((presentFields & 2) == 0 ? new TargetSynchronizationConfig(0.0, 1.2f, 1, null) : catchupConfig), ((presentFields & 4) == 0 ? new TargetSynchronizationConfig(0.0, 0.95f, 1, null) : fallbackConfig), ((presentFields & 8) == 0 ? -40.0 : minTimeShiftBufferDepth));
    }
}
