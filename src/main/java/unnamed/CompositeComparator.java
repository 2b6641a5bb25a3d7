/*
 * Orders objects by one of three rules chosen by kind, with the comparator field holding whatever
 * that rule needs. For kind 0 that is a Spanned text, for kind 1 a plain Comparator, and for any
 * other kind another CompositeComparator. The last two rules only break ties left by their
 * delegate.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final /* synthetic */ int kind;
    public final Object comparator;

    /**
     * The single-argument form always selects kind 1.
     */
    public CompositeComparator(Comparator comparator) {
        this.kind = 1;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Orders image spans by their start offset in the held text.
            case 0:
                ImageSpan imageSpan = (ImageSpan) obj;
                ImageSpan imageSpan2 = (ImageSpan) obj2;
                Spanned spanned = (Spanned) this.comparator;
                return AtomicHelper.compareValues(Integer.valueOf(spanned.getSpanStart(imageSpan)), Integer.valueOf(spanned.getSpanStart(imageSpan2)));
            // Ties under the wrapped comparator fall back to EntryKey order on each
            // SortableEntry's key.
            case 1:
                Comparator comparator = (Comparator) this.comparator;
                int compare2 = comparator.compare(obj, obj2);
                if (compare2 != 0) {
                    return compare2;
                }
                EntryKey key = ((SortableEntry) obj).key;
                EntryKey key2 = ((SortableEntry) obj2).key;
                return EntryKey.COMPARATOR.compare(key, key2);
            // Ties fall back to each SortableEntry's order field.
            default:
                int compare3 = ((CompositeComparator) this.comparator).compare(obj, obj2);
                if (compare3 != 0) {
                    return compare3;
                }
                return AtomicHelper.compareValues(Integer.valueOf(((SortableEntry) obj).order), Integer.valueOf(((SortableEntry) obj2).order));
        }
    }

    public /* synthetic */ CompositeComparator(Object obj, int i) {
        this.kind = i;
        this.comparator = obj;
    }
}
