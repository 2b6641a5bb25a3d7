/*
 * Serializes int arrays element by element through an IntArrayBuilder. Decoding fills the builder
 * one element at a time. Encoding writes the first size elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends ArraySerializerBase {
    /**
     * Shared instance whose element serializer is IntSerializer2.a.
     */
    public static final IntArraySerializer c = new IntArraySerializer(IntSerializer2.a);

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int d(Object object) {
        int[] array = (int[]) object;
        array.getClass();
        return array.length;
    }

    @Override
    public final void f(CompositeDecoder compositeDecoder, int index, Object object) {
        IntArrayBuilder builder = (IntArrayBuilder) object;
        builder.getClass();
        // Reads the int at this index, then appends it at builder.b after ensureCapacity, so
        // elements are stored in the order they arrive.
        int n = compositeDecoder.n(b, index);
        Preconditions2.ensureCapacity(builder);
        int i = builder.b;
        builder.b = i + 1;
        builder.a[i] = n;
    }

    @Override
    public final Object g(Object object) {
        int[] array = (int[]) object;
        array.getClass();
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder takes the array itself, not a copy, with the array's length as its current
        // count.
        builder.a = array;
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new int[0];
    }

    @Override
    public final void k(CompositeEncoder compositeEncoder, Object object, int size) {
        int[] array = (int[]) object;
        // These getClass calls throw NullPointerException for a null encoder or array before
        // anything is written.
        compositeEncoder.getClass();
        array.getClass();
        for (int index = 0; index < size; index++) {
            int value = array[index];
            CompositeEncoder2 encoder = (CompositeEncoder2) compositeEncoder;
            encoder.encodeIntElement(index, value, b);
        }
    }
}
