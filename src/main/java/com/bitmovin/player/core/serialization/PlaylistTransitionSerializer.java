/*
 * Maps PlayerEvent.PlaylistTransition to a structure with two required Source elements, from at
 * index 0 and to at index 1, and back. The two elements use different serializers. from goes
 * straight through a ClassSerializer for Source, while to goes through a ContextualSerializerRef
 * that wraps the same kind of ClassSerializer. encodeValue and deserialize must use the same
 * serializer for each index, or what is written would not match what is read. serialize casts its
 * argument and delegates to encodeValue.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ClassSerializer;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class PlaylistTransitionSerializer implements KSerializer {
    public static final PlaylistTransitionSerializer INSTANCE = new PlaylistTransitionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are flagged false: neither has a default, and deserialize requires both.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition", null, 2, "from", false);
        generatedDescriptor.addElement("to", false);
        descriptor = generatedDescriptor;
    }

    private PlaylistTransitionSerializer() {
    }

    @Override
    public PlayerEvent.PlaylistTransition deserialize(Decoder decoder) {
        int bit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 marks from and bit 2 marks to. bit is set in each branch and OR-ed into seen after
        // it.
        int seen = 0;
        Source from = null;
        Source to = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    bit = 1;
                    // The Source decoded so far is passed along, so a repeated index receives the
                    // earlier value.
                    from = (Source) input.decodeSerializableElement(serialDescriptor, 0, new ClassSerializer(ClassReferences.getOrCreateKotlinClass(Source.class), new Annotation[0]), from);
                } else if (index == 1) {
                    bit = 2;
                    to = (Source) input.decodeSerializableElement(serialDescriptor, 1, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(Source.class), new ClassSerializer(ClassReferences.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), to);
                } else {
                    // Any index other than 0, 1 or -1 goes to CoroutineError.throwUnknownField,
                    // and no event is built.
                    CoroutineError.throwUnknownField(index);
                    return null;
                }
                seen |= bit;
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input that carries only from leaves seen at 1. 3 & 1 is 1, not 3, so
        // throwMissingFields receives seen 1 against the required mask 3 and no event is returned.
        if (3 == (seen & 3)) {
            return new PlayerEvent.PlaylistTransition(from, to);
        }
        LazyFactory.throwMissingFields(seen, 3, serialDescriptor);
        throw null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (PlayerEvent.PlaylistTransition) obj);
    }

    public final void encodeValue(Encoder encoder, PlayerEvent.PlaylistTransition value) {
        SerialDescriptor serialDescriptor = descriptor;
        // Both elements are always written, from first and then to, each with the serializer that
        // deserialize uses for its index.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder2) output).encodeSerializableElement(serialDescriptor, 0, new ClassSerializer(ClassReferences.getOrCreateKotlinClass(Source.class), new Annotation[0]), value.getFrom());
        ((CompositeEncoder2) output).encodeSerializableElement(serialDescriptor, 1, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(Source.class), new ClassSerializer(ClassReferences.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), value.getTo());
        output.endStructure(serialDescriptor);
    }
}
