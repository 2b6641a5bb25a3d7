/*
 * List type that adds one accessor, getBackingList, returning an Object.
 */
package unnamed;

import java.util.List;

public interface ValueList extends List {
    Object getBackingList();
}
