/*
 * Converts PlayerEvent.SourceRemoved to and from two elements: "source", a Source written through
 * a serializer reference, and "index", an int taken from getIndex. The Source reference here
 * carries an AnnotatedClassRef for Source with no annotations as its second argument, where the
 * audio and metadata serializers pass null. The same construction appears on both the encode and
 * decode paths. Decoding requires both elements.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AnnotatedClassRef;
import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class SourceRemovedSerializer implements KSerializer {
    public static final SourceRemovedSerializer INSTANCE = new SourceRemovedSerializer();
    private static final SerialDescriptor descriptor;

    private SourceRemovedSerializer() {}

    @Override
    public final PlayerEvent.SourceRemoved deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // one bit per decoded element
        int seenMask = 0;
        // sourceIndex starts at 0 only so the variable is assigned. The seenMask check below
        // ensures a decoded index has replaced it before the event is built.
        int sourceIndex = 0;
        Source source = null;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        CoroutineError.throwUnknownField(index);
                        return null;
                    }

                    // The decoded int is not range-checked here, so a negative value reaches the
                    // event as read.
                    sourceIndex = compositeDecoder.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    source = (Source) compositeDecoder.decodeSerializableElement(descriptor, 0,
                            new ContextualSerializerRef(ClassReferences.kotlinClass(Source.class),
                                    new AnnotatedClassRef(ClassReferences.kotlinClass(Source.class), new Annotation[0]),
                                    new KSerializer[0]), source);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // For example, input with only "index" leaves seenMask at 2. Since 2 & 3 = 2, the event is
        // not constructed with a null source.
        if ((seenMask & 3) != 3) {
            LazyFactory.throwMissingFields(seenMask, 3, descriptor);
            throw null;
        } else {
            return new PlayerEvent.SourceRemoved(source, sourceIndex);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeSourceRemoved(encoder, (PlayerEvent.SourceRemoved) value);
    }

    public final void encodeSourceRemoved(Encoder encoder, PlayerEvent.SourceRemoved value) {
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2) encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0,
                new ContextualSerializerRef(ClassReferences.kotlinClass(Source.class),
                        new AnnotatedClassRef(ClassReferences.kotlinClass(Source.class), new Annotation[0]),
                        new KSerializer[0]),
                value.getSource());
        // This int call takes the element index first and the descriptor last, the reverse of the
        // other element calls in this file.
        compositeEncoder.encodeIntElement(1, value.getIndex(), descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        // Element order fixes source at index 0 and index at index 1, matching the numbers used in
        // both directions.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.createDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.SourceRemoved", null, 2, "source", false);
        generatedDescriptor.addElement("index", false);
        descriptor = generatedDescriptor;
    }
}
