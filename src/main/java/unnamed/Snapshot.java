/*
 * Holds a list, a long and an Owner fixed at construction; the list is stored as passed, not
 * copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Snapshot {
    public final List a;
    public final long b;
    public final Owner c;
    /**
     * Starts at 0 and is the only field that can change.
     */
    public int d;

    public Snapshot(long value, ArrayList list, Owner owner) {
        this.a = list;
        this.b = value;
        this.c = owner;
    }
}
