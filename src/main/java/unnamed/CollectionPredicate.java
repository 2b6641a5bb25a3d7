/*
 * Wraps a collection as a function that behaves according to variant. Variants 0, 1 and 2 test
 * whether the argument is in the collection, and any other value trims the argument list instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Function1 {
    public final int variant;
    public final Collection collection;

    public CollectionPredicate(int variant, Collection collection) {
        this.variant = variant;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.collection.contains(value));
            case 1:
                return Boolean.valueOf(this.collection.contains(value));
            case 2:
                return Boolean.valueOf(this.collection.contains(value));
            default:
                // This mutates the argument: for [1, 2, 3] and a collection holding 2, the list
                // becomes [2] and true is returned.
                return Boolean.valueOf(((List) value).retainAll(this.collection));
        }
    }
}
