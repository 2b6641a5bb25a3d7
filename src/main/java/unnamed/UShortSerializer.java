/*
 * Converts between UShortBox values and a single short: each direction opens an inline encoder or
 * decoder for DESCRIPTOR, then writes or reads one short.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for kotlin.UShort values, written as inline shorts.
 */
public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlinePrimitiveDescriptor DESCRIPTOR = DescriptorFactory.inlinePrimitive("kotlin.UShort", ShortValueSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Wraps the decoded short in a new UShortBox on each call.
        short value = decoder.decodeInline(DESCRIPTOR).decodeShort();
        return new UShortBox(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast means any value other than a UShortBox throws ClassCastException.
        short data = ((UShortBox) value).data;
        encoder.encodeInline(DESCRIPTOR).encodeShort(data);
    }
}
