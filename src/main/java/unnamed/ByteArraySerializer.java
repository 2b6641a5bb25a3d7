/*
 * Serializes byte arrays one element at a time on top of ArraySerializerBase, with
 * ByteElementSerializer handling each element. Decoding goes through a GrowableByteArray:
 * toBuilder wraps an existing array, and writeElement appends each decoded byte. Encoding walks
 * the array through a StreamEncoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends ArraySerializerBase {
    public ByteArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteElementSerializer.INSTANCE);

    @Override
    public final int sizeOf(final Object o) {
        final byte[] value = (byte[]) o;
        return value.length;
    }

    @Override
    public final void writeElement(final ElementDecoder decoder, final int i, final Object o) {
        // Decodes the byte at position i and appends it. ensureCapacity runs before the store so
        // that size never indexes past the buffer.
        final GrowableByteArray builder = (GrowableByteArray) o;
        final byte element = decoder.decodeByte(this.descriptor, i);
        ArrayBuilderDefaults.ensureCapacity(builder);
        builder.buffer[builder.size++] = element;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final byte[] value = (byte[]) o;
        final var builder = new GrowableByteArray();
        // The builder starts on the given array itself, with size equal to its length, and
        // ensureCapacity(10) is applied before it is returned.
        builder.buffer = value;
        builder.size = value.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        final var length = 0;
        return new byte[length];
    }

    @Override
    public final void writeContent(
            final ElementEncoder encoder, final Object o, final int index) {
        final byte[] value = (byte[]) o;
        // Writes only the first index elements, so index must not exceed the array length. Each
        // byte is preceded by encodeElement with its position, and the encoder must be a
        // StreamEncoder or the cast throws.
        for (int i = 0; i < index; i++) {
            final var element = value[i];
            final var target = (StreamEncoder) encoder;
            final var descriptor = this.descriptor;
            target.encodeElement(descriptor, i);
            target.encodeByte(element);
        }
    }
}
