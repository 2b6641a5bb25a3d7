/*
 * Encodes a VttLine as a bare primitive rather than a structure: a LineValue becomes its integer,
 * and any other VttLine becomes the string auto. The descriptor is taken from VttLine's own
 * serializer, even though the output is a single int or string. Decoding is not supported and
 * always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.media.subtitle.vtt.VttLine;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

/**
 * Declared with the raw KSerializer type, so serialize receives Object and must cast.
 */
public final class VttLineSerializer implements KSerializer {

    public static final VttLineSerializer INSTANCE = new VttLineSerializer();

    private static final SerialDescriptor descriptor = VttLine.Companion.serializer()
            .getDescriptor();

    private VttLineSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a VttLine fails with ClassCastException before anything is encoded.
        writeVttLine(encoder, (VttLine) value);
    }

    public void writeVttLine(Encoder encoder, VttLine value) {
        // a numeric line is written as a number, every other line as "auto"
        if (value instanceof VttLine.LineValue) {
            // Only the number is written, so a LineValue whose number is 0 encodes as 0, not as
            // auto.
            int number = ((VttLine.LineValue) value).getNumber();
            encoder.encodeInt(number);
        } else {
            encoder.encodeString("auto");
        }
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Throws the value returned by SerialDescriptors.h, so no VttLine is ever read back.
        throw SerialDescriptors.h(decoder,
                "Deserializing VttLine not implemented");
    }
}
