/*
 * Holds one non-null TrackedItem; getClass() throws NullPointerException for null.
 */
package unnamed;

public final class ReferenceHolder {
    public final TrackedItem target;

    public ReferenceHolder(TrackedItem target) {
        target.getClass();
        this.target = target;
    }
}
