/*
 * Holds an owner reference and an insertion-ordered set of listeners with no duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerSet {

    public final ListenerHost owner;
    public final LinkedHashSet listeners;

    public ListenerSet(ListenerHost owner) {
        this.owner = owner;
        this.listeners = new LinkedHashSet();
    }
}
