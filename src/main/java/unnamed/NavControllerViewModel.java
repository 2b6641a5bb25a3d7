/*
 * Holds view-model store entries under string keys. When this view model is cleared, it clears
 * each entry and then empties the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends BaseViewModel {
    public final LinkedHashMap stores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        Iterator iterator = this.stores.values().iterator();
        while (iterator.hasNext()) {
            ViewModelStoreEntry viewModelStoreEntry = (ViewModelStoreEntry)iterator.next();
            viewModelStoreEntry.clear();
        }
        this.stores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NavControllerViewModel{");
        int identityHashCode = System.identityHashCode(this);
        RadixChecks.checkRadix(16);
        // Masking with 0xFFFFFFFFL prints the identity hash as unsigned hex, so -1 prints as
        // ffffffff. The keys then follow in insertion order, comma separated, as in
        // NavControllerViewModel{1a2b} ViewModelStores (a, b).
        stringBuilder.append(Assertions.toUnsignedString(16, identityHashCode & 0xFFFFFFFFL));
        stringBuilder.append("} ViewModelStores (");
        Iterator iterator = this.stores.keySet().iterator();
        while (iterator.hasNext()) {
            stringBuilder.append((String)iterator.next());
            if (!iterator.hasNext()) continue;
            stringBuilder.append(", ");
        }
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
