/*
 * Serializes LoadErrorFallbackConfig.HttpStatusCode as a structure holding one element,
 * "statusCodes", a list of ints written through a collection serializer built over IntSerializer.
 * encodeValue writes the list at index 0. deserialize loops over element indices until the decoder
 * reports the end, and it constructs the object only if the list was seen. serialize is the
 * untyped KSerializer entry point; it casts and delegates.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.LoadErrorFallbackConfig;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinCollectionSerializer;
import unnamed.CoroutineError;
import unnamed.CompositeDecoder;
import unnamed.IntSerializer;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.StructureEncoder;

public final class HttpStatusCodeSerializer implements KSerializer {
    public static final HttpStatusCodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new HttpStatusCodeSerializer();
        // One element, "statusCodes", at index 0; the encode and decode paths both refer to it by
        // that index.
        descriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.LoadErrorFallbackConfig.HttpStatusCode",  null, 1, "statusCodes", false);
    }

    private HttpStatusCodeSerializer() {
    }

    public final void encodeValue(final Encoder encoder, final LoadErrorFallbackConfig.HttpStatusCode httpStatusCode) {
        final SerialDescriptor getDescriptor = HttpStatusCodeSerializer.descriptor;
        final StructureEncoder beginStructure = (StructureEncoder) encoder.beginStructure(getDescriptor);
        // A new collection serializer wrapping IntSerializer is built on every call, so each list
        // entry is written as an int.
        beginStructure.encodeSerializableElement(getDescriptor, 0, new BuiltinCollectionSerializer(IntSerializer.INSTANCE, 0), httpStatusCode.getStatusCodes());
        beginStructure.endStructure(getDescriptor);
    }

    @Override
    public LoadErrorFallbackConfig.HttpStatusCode deserialize(final Decoder decoder) {
        final SerialDescriptor getDescriptor = HttpStatusCodeSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(getDescriptor);
        int e = 1;
        // statusCodes stays null until index 0 is read; n records that read in bit 0x1.
        List statusCodes = null;
        int n = 0;
        while (e != 0) {
            // -1 means no more elements; 0 is the only known index, and any other index leaves the
            // method.
            final int t = c.decodeElementIndex(getDescriptor);
            if (t != -1) {
                if (t != 0) {
                    CoroutineError.unknownFieldIndex(t);
                    return null;
                }
                // The list read so far is passed as the previous value, and a collection
                // serializer is built the same way as in encodeValue.
                statusCodes = (List)c.decodeSerializableElement(getDescriptor, 0, new BuiltinCollectionSerializer((KSerializer)IntSerializer.INSTANCE,  0), (Object)statusCodes);
                n |= 0x1;
            }
            else {
                e = 0;
            }
        }
        c.endStructure(getDescriptor);
        // the status code list is required
        if (1 != (n & 0x1)) {
            LazyFactory.missingFields(n, 1, getDescriptor);
            throw null;
        }
        // Reached only when bit 0x1 is set, so statusCodes came from the input.
        return new LoadErrorFallbackConfig.HttpStatusCode(statusCodes);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        this.encodeValue(encoder, (LoadErrorFallbackConfig.HttpStatusCode)o);
    }
}
