/*
 * Serializes short arrays through the ArraySerializerBase hooks. getSize and writeElements encode
 * each element at its index. Decoding uses a ShortArrayBuilder, which toBuilder seeds from an
 * existing array and append grows one decoded element at a time. empty supplies the zero-length
 * array, and the shared INSTANCE wraps ShortSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends ArraySerializerBase {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        short[] array = (short[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void append(CompositeDecoder compositeDecoder, int index, Object obj) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) obj;
        shortArrayBuilder.getClass();
        // The element is decoded before Counter.increment runs on the builder, then stored at
        // position, which advances: at position 3 it goes into buffer[3] and position becomes 4.
        short value = compositeDecoder.decodeShortElement(descriptor, index);
        Counter.increment(shortArrayBuilder);
        shortArrayBuilder.buffer[shortArrayBuilder.position] = value;
        shortArrayBuilder.position++;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] array = (short[]) obj;
        array.getClass();

        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        // The builder takes the given array as its buffer and starts at its end, so appended
        // elements follow the existing ones; ensureCapacity(10) is then requested.
        shortArrayBuilder.buffer = array;
        shortArrayBuilder.position = array.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeElements(CompositeEncoder compositeEncoder, Object obj, int size) {
        short[] array = (short[]) obj;
        compositeEncoder.getClass();
        array.getClass();

        // Only the first size elements are written, each as an element marker at its index
        // followed by the short value.
        for (int index = 0; index < size; index++) {
            short s = array[index];
            CompositeEncoder2 compositeEncoder2 = (CompositeEncoder2) compositeEncoder;
            ElementDescriptor elementDescriptor = descriptor;
            elementDescriptor.getClass();
            compositeEncoder2.encodeElement(elementDescriptor, index);
            compositeEncoder2.encodeShort(s);
        }
    }

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
