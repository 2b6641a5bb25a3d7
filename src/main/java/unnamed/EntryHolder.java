/*
 * Pairs a non-null owner with a factory and an initializer; a static insertion-ordered set and a
 * lock object are shared by all instances.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class EntryHolder {

    public static final LinkedHashSet registry = new LinkedHashSet<>();
    public static final Object lock = new Object();

    public final Function1 factory;
    public final Action initializer;
    public final OwnerRef owner;

    public EntryHolder(OwnerRef owner, Function1 factory, Action initializer) {
        // Throws NullPointerException for a null owner; factory and initializer are not checked.
        owner.getClass();
        this.owner = owner;
        this.factory = factory;
        this.initializer = initializer;
    }

}
