/*
 * Serializes SourceEvent.Load as a one-element structure whose "source" element holds the Source.
 * The Source's serializer is not fixed in this class. A ContextualSerializerRef for the Source
 * class is built on each encode and decode, with an empty annotation array and no type-argument
 * serializers. deserialize reads indices until the end marker and builds the event only if the
 * source was read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.SerializerAnnotations;
import unnamed.StructureEncoder;

public final class SourceLoadEventSerializer implements KSerializer {
    public static final SourceLoadEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SourceLoadEventSerializer();
        // One element, "source", at index 0.
        descriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.event.SourceEvent.Load",  null, 1, "source", false);
    }

    private SourceLoadEventSerializer() {
    }

    public final void encodeValue(final Encoder encoder, final SourceEvent.Load load) {
        final SerialDescriptor getDescriptor = SourceLoadEventSerializer.descriptor;
        final StructureEncoder beginStructure = (StructureEncoder) encoder.beginStructure(getDescriptor);
        // A new contextual reference for Source is created on every call; deserialize builds the
        // same reference, so changing one side means changing the other for output to stay
        // readable.
        beginStructure.encodeSerializableElement(getDescriptor, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(Source.class), new SerializerAnnotations(ClassReferences.kotlinClass(Source.class), (Annotation[])new Annotation[0]), (KSerializer[])new KSerializer[0]), load.getSource());
        beginStructure.endStructure(getDescriptor);
    }


    @Override
    public SourceEvent.Load deserialize(final Decoder decoder) {
        final SerialDescriptor getDescriptor = getDescriptor();
        final CompositeDecoder c = decoder.beginStructure(getDescriptor);
        int e = 1;
        int n = 0;
        // source stays null until index 0 is decoded, and n bit 0x1 records that.
        Source source = null;
        while (e != 0) {
            // -1 ends the loop; index 0 is the only known element.
            final int t = c.decodeElementIndex(getDescriptor);
            if (t != -1) {
                if (t != 0) {
                    CoroutineError.unknownFieldIndex(t);
                    return null;
                }
                // Decodes the Source through the same kind of contextual reference that
                // encodeValue uses, passing the value read so far as the previous value.
                source = (Source)c.decodeSerializableElement(getDescriptor, 0,  new ContextualSerializerRef(ClassReferences.kotlinClass(Source.class), new SerializerAnnotations(ClassReferences.kotlinClass(Source.class), new Annotation[0]), new KSerializer[0]),  source);
                n |= 0x1;
            }
            else {
                e = 0;
            }
        }
        c.endStructure(getDescriptor);
        // the source is required
        if (1 != (n & 0x1)) {
            LazyFactory.missingFields(n, 1, getDescriptor);
            throw null;
        }

        // Only reached with bit 0x1 set, so source was read from the input.
        return new SourceEvent.Load(source);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        this.encodeValue(encoder, (SourceEvent.Load)o);
    }
}
