/*
 * Converts PlayerEvent.Metadata to and from the same two-element layout as
 * SourceEvent.MetadataParsed: element 0 "metadata" and element 1 "type". Only the serial name and
 * the event class built differ. Decoding collects elements by index, tracks them in seenMask and
 * constructs the event after endStructure once both are present. Encoding writes the Metadata
 * through a serializer reference and then the type string.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.metadata.Metadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class PlayerMetadataSerializer implements KSerializer {
    public static final PlayerMetadataSerializer INSTANCE = new PlayerMetadataSerializer();
    private static final SerialDescriptor descriptor;

    private PlayerMetadataSerializer() {}

    @Override
    public final PlayerEvent.Metadata deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // one bit per decoded element
        int seenMask = 0;
        Metadata metadata = null;
        String type = null;

        // Index 0 fills metadata and sets bit 1, and index 1 fills type and sets bit 2. A result
        // of -1 stops the loop, and any other index is passed to throwUnknownField.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        CoroutineError.throwUnknownField(index);
                        return null;
                    }

                    type = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    metadata = (Metadata) compositeDecoder.decodeSerializableElement(descriptor, 0,
                            new ContextualSerializerRef(ClassReferences.kotlinClass(Metadata.class), null,
                                    new KSerializer[0]), metadata);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Both elements are mandatory. Reading only "metadata" leaves seenMask at 1, and 1 & 3 = 1
        // fails, while both present give 3 and the event is built from them.
        if ((seenMask & 3) != 3) {
            LazyFactory.throwMissingFields(seenMask, 3, descriptor);
            throw null;
        } else {
            return new PlayerEvent.Metadata(metadata, type);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodePlayerMetadata(encoder, (PlayerEvent.Metadata) value);
    }

    public final void encodePlayerMetadata(Encoder encoder, PlayerEvent.Metadata value) {
        // The result of beginStructure is cast to CompositeEncoder2 for these element calls, so an
        // encoder returning another type fails here with a ClassCastException.
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2) encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0,
                new ContextualSerializerRef(ClassReferences.kotlinClass(Metadata.class), null, new KSerializer[0]),
                value.getMetadata());
        compositeEncoder.encodeStringElement(descriptor, 1, value.getType());
        compositeEncoder.endStructure(descriptor);
    }

    static {
        // In name-keyed formats these element names must match the ones used when the data was
        // written. Only the serial name separates this layout from the one
        // MetadataParsedSerializer uses.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.createDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.Metadata", null, 2, "metadata", false);
        generatedDescriptor.addElement("type", false);
        descriptor = generatedDescriptor;
    }
}
