/*
 * Keeps one slot per element of the source list, fills slots through putValue, and publishes an
 * unmodifiable list of the unwrapped values through commitValues; release drops both the source
 * and the slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MutableListState extends ListState {

    public List values;

    public MutableListState(SourceList initialList) {
        super(initialList, true, true);

        List result;
        // An empty source gets Collections.emptyList(); the fill loop adds nothing to it, and
        // putValue on it throws for any index.
        if (initialList.isEmpty()) {
            result = Collections.emptyList();
        } else {
            int capacity = initialList.size();
            Checks.requireNonNegative(capacity, "initialArraySize");
            result = new ArrayList(capacity);
        }

        // Fill with nulls for each element
        int i = 0;
        while (i < initialList.size()) {
            result.add(null);
            i++;
        }

        this.values = result;
        init();
    }

    @Override
    public final void putValue(int index, Object value) {
        List list = this.values;
        if (list != null) {
            // The index must be below the source size; a later put for the same index replaces the
            // earlier holder.
            list.set(index, new ValueHolder(value));
        }
    }

    @Override
    public final void commitValues() {
        List values = this.values;
        if (values != null) {
            int size = values.size();
            Checks.requireNonNegative(size, "initialArraySize");
            ArrayList mappedValues = new ArrayList(size);
            for (Object element : values) {
                // Slots never filled stay null and appear as null in the published list.
                Object value = element != null ? ((ValueHolder) element).value : null;
                mappedValues.add(value);
            }
            publish(Collections.unmodifiableList(mappedValues));
        }
    }

    @Override
    public final void release(int reason) {
        switch (reason) {
            case 0:
                throw null;
            default:
                // After this, putValue and commitValues return without effect because both check
                // values for null.
                source = null;
                values = null;
                return;
        }
    }
}
