/*
 * Writes each element of a collection through a delegate writer, in order. Mode 0 treats the value
 * as an Iterable; any other mode treats it as a Java array read by reflection. A null value writes
 * nothing.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ElementWriter extends FieldWriter {
    public final int mode;

    public ElementWriter(FieldWriter delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public final FieldWriter delegate;

    @Override
    public final void write(Output out, Object obj) {
        switch (mode) {
            default: {
                if (obj != null) {
                    // Array.getLength throws IllegalArgumentException if obj is not an array.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        delegate.write(out, Array.get(obj, i));
                    }
                }
                break;
            }
            case 0: {
                Iterable iterable = (Iterable) obj;
                if (iterable != null) {
                    for (Object el : iterable) {
                        delegate.write(out, el);
                    }
                }
                break;
            }
        }

    }
}
