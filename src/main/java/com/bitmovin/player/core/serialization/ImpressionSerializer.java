/*
 * Converts PlayerEvent.Impression to and from a one-element structure whose only element, data, is
 * an ImpressionData handled through a contextual serializer reference. The format in use must
 * therefore supply an ImpressionData serializer for either direction to work. The element is
 * required when reading.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.ImpressionData;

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
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;

public final class ImpressionSerializer implements KSerializer {
    public static final ImpressionSerializer INSTANCE = new ImpressionSerializer();
    private static final SerialDescriptor descriptor;

    private ImpressionSerializer() {
    }

    static {
        // data is element 0, the only index deserialize accepts.
        descriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Impression", null, 1, "data", false);
    }

    @Override
    public final PlayerEvent.Impression deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        int continueLoop = 1;
        // Stays null until index 0 is decoded; presence is judged by seenFields, not by this
        // local.
        ImpressionData impressionData = null;
        int seenFields = 0;
        while (continueLoop != 0) {
            // -1 marks the end of the structure
            final int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0, for example 1, is reported as an unknown field.
                    CoroutineError.throwUnknownField(index);
                    return null;
                }
                // The reference is created with null as its second argument, where
                // SeekPositionSerializer and AdManifestLoadedSerializer pass a ClassAnnotation.
                impressionData = (ImpressionData) input.decodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(ImpressionData.class), null, new KSerializer<?>[0]), impressionData);
                seenFields |= 0x1;
            }
            else {
                continueLoop = 0;
            }
        }
        input.endStructure(descriptor);
        // Absence of index 0 leaves seenFields at 0 and is reported as a missing field.
        if (1 != seenFields) {
            LazyFactory.throwMissingFields(seenFields, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.Impression(impressionData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ImpressionSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object impression) {
        this.encodeImpression(encoder, (PlayerEvent.Impression) impression);
    }

    public final void encodeImpression(final Encoder encoder, final PlayerEvent.Impression impression) {
        encoder.getClass();
        impression.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final CompositeEncoder2 output2 = (CompositeEncoder2) output;
        // Uses the same contextual reference as deserialize, so both directions resolve
        // ImpressionData the same way.
        output2.encodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(ImpressionData.class), null, new KSerializer<?>[0]), impression.getData());
        output2.endStructure(descriptor);
    }
}
