/*
 * Holds a count, an enabled flag and an item list, each set once in the constructor.
 */
package unnamed;

import java.util.List;

public final class ItemBatch {
    public final int count;
    public final boolean enabled;
    public final List items;

    public ItemBatch(int count, List items, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
        this.items = items;
    }
}
