/*
 * Converts the source event DrmDataParsed to and from a one-element structure whose only element,
 * "data" at index 0, holds a DrmData. Both writeDrmDataParsed and deserialize handle that element
 * through a contextual serializer reference built from DrmData's Kotlin class with no
 * type-argument serializers, rather than naming DrmDataSerializer directly. serialize casts and
 * delegates to writeDrmDataParsed, and the shared descriptor fixes the name and element index that
 * both directions use.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.ContextualSerializerRef;
import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.IntrinsicsJvm;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class DrmDataParsedSerializer implements KSerializer {

    public static final DrmDataParsedSerializer INSTANCE = new DrmDataParsedSerializer();

    private static final SerialDescriptor descriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.SourceEvent.DrmDataParsed", null, 1, "data", false);

    private DrmDataParsedSerializer() {
        super();
    }
    
    @Override
    public final SourceEvent.DrmDataParsed deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        Decoder2 compositeDecoder = decoder.beginStructure(desc);
        boolean decoding = true;
        // Set to 1 once element 0 is read; the descriptor has one element, so 1 means complete.
        int seenProperties = 0;
        DrmData result = null;

        int index;
        while (decoding) {
            index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current result is passed as the fourth argument; on the first read it is
                    // null.
                    result = (DrmData) compositeDecoder.decodeSerializableElement(desc, 0, new ContextualSerializerRef(ClassReferences.kotlinClassOf(DrmData.class), null, new KSerializer[0]), result);
                    seenProperties = 1;
                    break;
                default:
                    // Any index other than -1 or 0 is a field outside the descriptor and is
                    // reported instead of skipped.
                    IntrinsicsJvm.throwUnknownField(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(desc);
        // Input that ends before "data" leaves seenProperties at 0, so this branch reports the
        // missing field against the descriptor.
        if (1 != seenProperties) {
            LazyFactory.throwMissingFields(seenProperties, 1, desc);
            throw null;
        } else {
            return new SourceEvent.DrmDataParsed(result);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value)
    {
        writeDrmDataParsed(encoder, (SourceEvent.DrmDataParsed)value);
    }

    public final void writeDrmDataParsed(Encoder encoder, SourceEvent.DrmDataParsed value) {
        SerialDescriptor desc = descriptor;
        Encoder2 structureEncoder = encoder.beginStructure(desc);
        KSerializer dataSerializer = new ContextualSerializerRef(ClassReferences.kotlinClassOf(DrmData.class), null, new KSerializer[0]);
        DrmData data = value.getData();
        // The structure encoder is cast to ValueWriter to reach encodeSerializableElement; the
        // element is written at index 0 before the structure is closed.
        ValueWriter compositeEncoder = (ValueWriter) structureEncoder;
        compositeEncoder.encodeSerializableElement(desc, 0, dataSerializer, data);
        compositeEncoder.endStructure(desc);
    }
}
