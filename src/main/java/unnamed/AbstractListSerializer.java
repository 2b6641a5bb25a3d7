/*
 * Serializes and fills list-like collections one element at a time through one shared element
 * serializer. serialize walks the value's iterator for sizeOf(value) elements and hands each one,
 * with its index, to the composite encoder. readElement gives each decoded element to setElement,
 * which subclasses implement to store it.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class AbstractListSerializer extends CollectionSerializerBase {
    public final KSerializer elementSerializer;

    public AbstractListSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void readElement(ht1 decoder, int index, Object value) {
        // The second argument to setElement is the collection being built; the third is what
        // decoder.z returns for this index.
        setElement(index, value, decoder.z(getDescriptor(), index, (KSerializer) this.elementSerializer, null));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        SerialDescriptor descriptor = getDescriptor();
        it1 composite = encoder.p(descriptor);
        Iterator iterator = iteratorOf(value);
        // The loop runs exactly sizeOf(value) times, so the iterator must yield at least that many
        // elements, and the loop counter is the index written for each element.
        for (int index = 0; index < size; index++) {
            SerialDescriptor descriptor1 = getDescriptor();
            KSerializer serializer = (KSerializer) this.elementSerializer;
            Object element = iterator.next();
            ((CompositeEncoder2) composite).writeElement(descriptor1, index, serializer, element);
        }
        composite.b(descriptor);
    }

    public abstract void setElement(int index, Object element, Object value);
}
