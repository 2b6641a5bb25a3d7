/*
 * Serializes SourceEvent.Error as a two-element structure: "code" at index 0, written through
 * SourceErrorCodeSerializer, and "message" at index 1, written as a string. encodeValue writes
 * both in index order. deserialize accepts them in whatever order the decoder returns, records
 * each in a bitmask, and builds the event only when both were read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StructureEncoder;

public final class SourceErrorEventSerializer implements KSerializer {
    public static final SourceErrorEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SourceErrorEventSerializer();
        // The 2 matches the two elements, "code" here plus "message" added below; their order
        // fixes indices 0 and 1.
        final PluginGeneratedDescriptor obj = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.event.SourceEvent.Error",
                 null, 2, "code", false);
        obj.addElement("message",  false);
        descriptor = obj;
    }

    private SourceErrorEventSerializer() {
    }

    public final void encodeValue(final Encoder encoder, final SourceEvent.Error error) {
        final SerialDescriptor getDescriptor = SourceErrorEventSerializer.descriptor;
        final StructureEncoder beginStructure = (StructureEncoder) encoder.beginStructure(getDescriptor);
        // The code is delegated to SourceErrorCodeSerializer, which writes it as its int value.
        beginStructure.encodeSerializableElement(getDescriptor, 0, SourceErrorCodeSerializer.INSTANCE, error.getCode());
        // The message is written as a plain string element at index 1.
        beginStructure.encodeStringElement(getDescriptor, 1, error.getMessage());
        beginStructure.endStructure(getDescriptor);
    }

    @Override
    public SourceEvent.Error deserialize(final Decoder decoder) {
        final SerialDescriptor getDescriptor = getDescriptor();
        final CompositeDecoder c = decoder.beginStructure(getDescriptor);
        boolean e = true;
        String v = null;
        SourceErrorCode sourceErrorCode = null;
        // n collects the elements read: 0x1 for code and 0x2 for message, so both together give 3.
        int n = 0;
        while (e) {
            final int t = c.decodeElementIndex(getDescriptor);
            if (t != -1) {
                // Index 0 takes the else branch, index 1 the message, and any other index is
                // unknown and leaves the method.
                if (t != 0) {
                    if (t != 1) {
                        CoroutineError.unknownFieldIndex(t);
                        return null;
                    }
                    v = c.decodeStringElement(getDescriptor, 1);
                    n |= 0x2;
                }
                else {
                    sourceErrorCode = (SourceErrorCode)c.decodeSerializableElement(getDescriptor, 0, SourceErrorCodeSerializer.INSTANCE,  sourceErrorCode);
                    n |= 0x1;
                }
            }
            else {
                e = false;
            }
        }
        c.endStructure(getDescriptor);
        // both code and message are required
        if (3 != (n & 0x3)) {
            LazyFactory.missingFields(n, 3, getDescriptor);
            throw null;
        }
        // The third constructor argument is passed as null; only code and message come from the
        // input.
        return new SourceEvent.Error(sourceErrorCode, v, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SourceErrorEventSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        this.encodeValue(encoder, (SourceEvent.Error)o);
    }
}
