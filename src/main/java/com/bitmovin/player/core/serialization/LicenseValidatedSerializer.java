/*
 * Reads and writes PlayerEvent.LicenseValidated as a one-element structure that holds its
 * LicenseData under the name "data". Both directions build the same ContextualSerializerRef for
 * LicenseData with a null second argument, so that reference decides how the data itself is
 * encoded. The element is required: reading without it builds no event, and writing always emits
 * it.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.LicenseData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class LicenseValidatedSerializer implements KSerializer {
    /**
     * There is one element, "data", and its false flag means it is not optional.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.event.PlayerEvent.LicenseValidated", null, 1, "data", false);
    public static final LicenseValidatedSerializer INSTANCE = new LicenseValidatedSerializer();

    private LicenseValidatedSerializer() {
    }

    @Override
    public final PlayerEvent.LicenseValidated deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = LicenseValidatedSerializer.descriptor;
        CompositeDecoder c = decoder.c(descriptor);
        boolean reading = true;
        int elementsToRead = 0;
        LicenseData data = null;
        while (reading) {
            int index = c.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // This is a non-nullable decodeSerializableElement call, and the reference
                    // carries no fallback serializer and no type arguments.
                    data = (LicenseData) c.decodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(LicenseData.class), null, new KSerializer[0]), data);
                    elementsToRead |= 1;
                } else {
                    CoroutineError.unknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        c.endStructure(descriptor);
        // The mask can only be 0 or 1 here, since index 0 is the sole accepted element. A mask of
        // 0 means the input had no data, and it goes to missingFields.
        if (1 != elementsToRead) {
            LazyFactory.missingFields(elementsToRead, 1, descriptor);
            throw null;
        } else {
            return new PlayerEvent.LicenseValidated(data);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeLicenseValidated(encoder, (PlayerEvent.LicenseValidated) value);
    }

    public final void writeLicenseValidated(Encoder encoder, PlayerEvent.LicenseValidated value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = LicenseValidatedSerializer.descriptor;
        CompositeEncoder c = encoder.c(descriptor);
        // This reference is built with the same arguments as in deserialize, so writing and
        // reading resolve LicenseData the same way.
        ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.kotlinClass(LicenseData.class), null, new KSerializer[0]);
        LicenseData data = value.getData();
        ((ValueWriter) c).encodeSerializableElement(descriptor, 0, serializer, data);
        c.endStructure(descriptor);
    }
}
