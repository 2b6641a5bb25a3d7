/*
 * Wraps a removed TrackedItem and prints it as Removed[item].
 */
package unnamed;

public final class RemovedEntry {
    public final TrackedItem item;

    public RemovedEntry(TrackedItem item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
