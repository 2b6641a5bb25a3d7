/*
 * Writes a VttPosition as a bare value rather than a structure: a PositionValue becomes its number
 * as a double. It reuses the descriptor of VttPosition's own companion serializer. Only encoding
 * is supported, since deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.media.subtitle.vtt.VttPosition;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class VttPositionSerializer implements KSerializer {
    public static final VttPositionSerializer INSTANCE = new VttPositionSerializer();

    private static final SerialDescriptor descriptor = VttPosition.Companion.serializer().getDescriptor();

    public void encodeVttPosition(Encoder encoder, VttPosition position) {
        if (position instanceof VttPosition.PositionValue) {
            encoder.encodeDouble(((VttPosition.PositionValue) position).getNumber());
            return;
        }
        // Any value that is not a PositionValue, null included, is written as "auto", so the
        // output is a number or a string depending on the variant.
        encoder.encodeString("auto");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeVttPosition(encoder, (VttPosition) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.decodingError(decoder, "Deserializing VttPosition not implemented");
    }

    private VttPositionSerializer() {}
}
