/*
 * Converts LiveConfig to and from a four-element structure: an optional LowLatencyConfig, a list
 * of SynchronizationConfigEntry values, and two doubles, liveEdgeOffset and
 * minTimeShiftBufferDepth. Both element serializers are obtained by class reference through
 * ContextualSerializerRef. write skips each element whose value equals its default unless the
 * encoder's r check returns true. deserialize tracks arrived indices in a bit mask and substitutes
 * the same defaults for the rest, so the two sets of defaults must match.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinCollectionSerializer;
import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.DecodingErrors;
import unnamed.EmptyLists;
import unnamed.ObjectsUtil;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class LiveConfigSerializer implements KSerializer {
    public static final LiveConfigSerializer INSTANCE = new LiveConfigSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    private LiveConfigSerializer() {
    }

    /**
     * Loops until index -1, storing each element and setting bit 1 << index in seen. Input with
     * only liveEdgeOffset = 3.0 ends with seen = 4, giving a null LowLatencyConfig,
     * EmptyLists.EMPTY for synchronization, 3.0 and -40.0.
     */
    @Override
    public final LiveConfig deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        double liveEdgeOffset = 0.0d;
        boolean running = true;
        int seen = 0;
        LowLatencyConfig lowLatencyConfig = null;
        List list = null;
        double minTimeShiftBufferDepth = 0.0d;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                lowLatencyConfig = (LowLatencyConfig) composite.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(LowLatencyConfig.class), null, new KSerializer[0]), lowLatencyConfig);
                seen |= 1;
            } else if (index == 1) {
                list = (List) composite.decodeSerializableElement(serialDescriptor, 1, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.kotlinClass(SynchronizationConfigEntry.class), null, new KSerializer[0]), 0), list);
                seen |= 2;
            } else if (index == 2) {
                liveEdgeOffset = composite.decodeDoubleElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                minTimeShiftBufferDepth = composite.decodeDoubleElement(serialDescriptor, 3);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 goes to DecodingErrors.unknownIndex.
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // fields that were not present fall back to their defaults
        LowLatencyConfig latencyConfig = (seen & 1) == 0 ? null : lowLatencyConfig;
        // The list default is the shared EmptyLists.EMPTY, the same object write compares against.
        List synchronization = (seen & 2) == 0 ? EmptyLists.EMPTY : list;
        // -1.0 here and -40.0 below are literal defaults that write also omits; change them in
        // both places together.
        double edgeOffset = (seen & 4) == 0 ? -1.0d : liveEdgeOffset;
        double bufferDepth = (seen & 8) == 0 ? -40.0d : minTimeShiftBufferDepth;
        return new LiveConfig(latencyConfig, synchronization, edgeOffset, bufferDepth);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (LiveConfig) o);
    }

    public final void write(Encoder encoder, LiveConfig liveConfig) {
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element follows the same rule: it is written if r returns true for the descriptor
        // or the value differs from the default deserialize would fill in.
        if (compositeEncoder.r(serialDescriptor) || liveConfig.getLowLatencyConfig() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(LowLatencyConfig.class), null, new KSerializer[0]), liveConfig.getLowLatencyConfig());
        }
        // The list is compared to EmptyLists.EMPTY through ObjectsUtil.areEqual before being
        // written.
        if (compositeEncoder.r(serialDescriptor) || !ObjectsUtil.areEqual(liveConfig.getSynchronization(), EmptyLists.EMPTY)) {
            ((CompositeEncoder2) compositeEncoder).encodeSerializableElement(serialDescriptor, 1, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.kotlinClass(SynchronizationConfigEntry.class), null, new KSerializer[0]), 0), liveConfig.getSynchronization());
        }
        // Double.compare against the literal default decides the omission, so NaN never matches it
        // and is written.
        if (compositeEncoder.r(serialDescriptor) || Double.compare(liveConfig.getLiveEdgeOffset(), -1.0d) != 0) {
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(serialDescriptor, 2, liveConfig.getLiveEdgeOffset());
        }
        if (compositeEncoder.r(serialDescriptor) || Double.compare(liveConfig.getMinTimeShiftBufferDepth(), -40.0d) != 0) {
            ((CompositeEncoder2) compositeEncoder).encodeDoubleElement(serialDescriptor, 3, liveConfig.getMinTimeShiftBufferDepth());
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Element order sets indices 0 to 3, and each element is flagged true, in line with the
        // defaults in deserialize.
        PluginGeneratedDescriptor i = SerialDescriptors.newDescriptor("com.bitmovin.player.api.live.LiveConfig", null, 4, "lowLatencyConfig", true);
        i.addElement("synchronization", true);
        i.addElement("liveEdgeOffset", true);
        i.addElement("minTimeShiftBufferDepth", true);
        DESCRIPTOR = i;
    }
}
