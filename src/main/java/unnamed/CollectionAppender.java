/*
 * Appends every element of a source list to a target list. It sizes the target ahead of the copy,
 * and if it meets a null element it undoes the partial append before reporting it. Subclasses also
 * supply a measure step.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CollectionAppender {
    protected int sizeHint;

    public static void appendAllNonNull(ArrayList arrayList, List list) {
        Charset charset = CharsetConstants.INSTANCE;
        int size = arrayList.size();
        if (list instanceof ArrayList) {
            ((ArrayList) list).ensureCapacity(list.size() + size);
        }
        // For a GrowableList, the backing array is grown in repeated ArrayGrowth steps until it
        // can hold the current count plus all incoming elements, then copied once.
        if (list instanceof GrowableList) {
            GrowableList growableList = (GrowableList) list;
            int required = growableList.count + size;
            int length = growableList.elements.length;
            if (required > length) {
                while (length < required) {
                    length = ArrayGrowth.grow(length, 3, 2, 1);
                }
                growableList.elements = Arrays.copyOf(growableList.elements, length);
            }
        }
        int startSize = list.size();
        int size2 = arrayList.size();
        for (int index = 0; index < size2; index++) {
            Object obj = arrayList.get(index);
            if (obj == null) {
                // One element is added per index, so list.size() minus startSize equals the
                // failing index. For example, source [a, null] fails after a is added, giving
                // index 1.
                String format = StringUtils.format(list.size() - startSize, "Element at index ", " is null.");
                // roll back the elements added so far
                for (int size3 = list.size(); size3 > startSize; size3--) {
                    list.remove(size3 - 1);
                }
                KeyManagerAdapter.throwNullPointer(format);
                return;
            }
            list.add(obj);
        }
    }

    public abstract int measure(Measurable measurable);
}
