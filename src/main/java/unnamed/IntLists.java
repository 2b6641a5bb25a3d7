/*
 * Creates em6 int lists. EMPTY is a shared list built with capacity 0. of builds a new list sized
 * to values.length and copies the given values into it.
 */
package unnamed;

public abstract class IntLists {
    public static final em6 EMPTY = new em6(0);

    public static final em6 of(final int... values) {
        final em6 list = new em6(values.length);
        final int size = list.b;
        // A negative count skips the copy, calls Unsupported.n and then returns null.
        if (size >= 0) {
            if (values.length == 0) {
                return list;
            }
            // Makes room for the new values after the current count before any copying.
            list.b(values.length + size);
            final int[] content = list.a;
            final int oldSize = list.b;
            if (size != oldSize) {
                final int n = values.length + size;
                ArrayListFactory.E(n, size, oldSize, content, content);
            }
            ArrayListFactory.I(size, 0, 12, values, content);
            // The count grows by the number of values just copied.
            list.b += values.length;
            return list;
        }
        Unsupported.n("");
        return null;
    }
}
