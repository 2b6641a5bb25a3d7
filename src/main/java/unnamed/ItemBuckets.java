/*
 * Two mutable lists, entries and listeners, created empty and never replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuckets {
    public final ArrayList entries = new ArrayList();
    public final ArrayList listeners = new ArrayList();
}
