/*
 * Serializes SynchronizationConfigEntry as two required elements: source, a string at index 0, and
 * method, a LiveSynchronizationMethod enum at index 1. Decoding reads elements in whatever order
 * the index loop yields, marks each in a bitmask, and calls MissingFieldErrors.raise unless both
 * bits are set. Encoding writes both elements in index order on every call. Neither side has any
 * defaults.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.EnumValuesSerializer;
import unnamed.LazyFactory;
import unnamed.MissingFieldErrors;
import unnamed.PluginGeneratedDescriptor;

public final class SynchronizationConfigEntrySerializer implements KSerializer {
    public static final SynchronizationConfigEntrySerializer INSTANCE = new SynchronizationConfigEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The false flags mark both elements as required, which is why deserialize checks the mask
        // 3 instead of filling in defaults.
        PluginGeneratedDescriptor generated = LazyFactory.createDescriptor("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2, "source", false);
        generated.addElement("method", false);
        descriptor = generated;
    }

    private SynchronizationConfigEntrySerializer() {
    }

    @Override
    public final SynchronizationConfigEntry deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.c(desc);
        boolean running = true;
        // one bit per decoded element
        int seen = 0;
        // These are null placeholders; the mask check below stops construction unless both
        // elements were read.
        String source = null;
        LiveSynchronizationMethod method = null;
        while (running) {
            int index = input.t(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                source = input.r(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                CoroutineError.unknownIndex(index);
                return null;
            } else {
                LiveSynchronizationMethod[] methods = LiveSynchronizationMethod.values();
                methods.getClass();
                // The enum serializer is named by LiveSynchronizationMethod's full class name and
                // built from its values() array on every read; serializeValue builds the same one
                // for writing.
                method = (LiveSynchronizationMethod)input.z(desc, 1, new EnumValuesSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", methods), method);
                seen |= 2;
            }
        }
        input.b(desc);
        // Example: input holding only source gives seen = 1, so seen & 3 is 1 and
        // MissingFieldErrors.raise receives 1 and 3.
        if (3 != (seen & 3)) {
            MissingFieldErrors.raise(seen, 3, desc);
            throw null;
        }
        return new SynchronizationConfigEntry(source, method);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeValue(encoder, (SynchronizationConfigEntry)value);
    }

    public final void serializeValue(Encoder encoder, SynchronizationConfigEntry entry) {
        encoder.getClass();
        entry.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.c(desc);
        // Both elements are required, so neither is compared to a default or skipped.
        String source = entry.getSource();
        ((CompositeEncoder2)output).encodeStringElement(desc, 0, source);
        LiveSynchronizationMethod[] methods = LiveSynchronizationMethod.values();
        methods.getClass();
        ((CompositeEncoder2)output).encodeSerializableElement(desc, 1, new EnumValuesSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", methods), entry.getMethod());
        output.b(desc);
    }
}
