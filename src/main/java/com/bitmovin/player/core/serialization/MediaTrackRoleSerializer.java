/*
 * Converts MediaTrackRole to and from three elements. "schemeIdUri" at index 0 is a required
 * string, while "value" and "id" at indexes 1 and 2 are nullable strings that may be left out.
 * Both sides agree on that split: the encoder skips the last two when null unless
 * shouldEncodeElementDefault says otherwise, and the decoder requires only bit 1 of seenMask.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.MediaTrackRole;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;

public final class MediaTrackRoleSerializer implements KSerializer {
    public static final MediaTrackRoleSerializer INSTANCE = new MediaTrackRoleSerializer();
    private static final SerialDescriptor descriptor;

    private MediaTrackRoleSerializer() {}

    @Override
    public final MediaTrackRole deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // one bit per decoded element
        int seenMask = 0;
        String schemeIdUri = null;
        String value = null;
        String id = null;

        // Bit 1 records schemeIdUri, bit 2 records value and bit 4 records id. The loop stops when
        // decodeElementIndex returns -1.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            CoroutineError.throwUnknownField(index);
                            return null;
                        }

                        id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, id);
                        seenMask |= 4;
                    } else {
                        value = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, value);
                        seenMask |= 2;
                    }
                } else {
                    // schemeIdUri is read with the plain string call, unlike the two optional
                    // elements, which go through the nullable call with StringSerializer.
                    schemeIdUri = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Only bit 1 is required. seenMask 5 (schemeIdUri and id) passes since 5 & 1 = 1, while
        // seenMask 6 (value and id without schemeIdUri) gives 0 and fails.
        if ((seenMask & 1) != 1) {
            LazyFactory.throwMissingFields(seenMask, 1, descriptor);
            throw null;
        } else {
            // optional elements fall back to null when absent
            if ((seenMask & 2) == 0) {
                value = null;
            }

            if ((seenMask & 4) == 0) {
                id = null;
            }

            return new MediaTrackRole(schemeIdUri, value, id);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeMediaTrackRole(encoder, (MediaTrackRole) value);
    }

    public final void encodeMediaTrackRole(Encoder encoder, MediaTrackRole role) {
        CompositeEncoder2 compositeEncoder = (CompositeEncoder2) encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, role.getSchemeIdUri());
        // shouldEncodeElementDefault is asked with the descriptor alone, not an element index, so
        // its answer applies to both optional elements. For a role with value "main" and id null,
        // value is written and id is written only if that call returns true.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || role.getValue() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, role.getValue());
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || role.getId() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, role.getId());
        }

        compositeEncoder.endStructure(descriptor);
    }

    static {
        // Element order here fixes the indexes 0, 1 and 2 that both deserialize and
        // encodeMediaTrackRole use. The true flags mark the two elements the encoder may skip.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.createDescriptor(
                "com.bitmovin.player.api.media.MediaTrackRole", null, 3, "schemeIdUri", false);
        generatedDescriptor.addElement("value", true);
        generatedDescriptor.addElement("id", true);
        descriptor = generatedDescriptor;
    }
}
