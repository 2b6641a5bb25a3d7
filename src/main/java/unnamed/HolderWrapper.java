/*
 * Wraps a PlusResponseStore; kind selects a branch, but every branch stores the same delegate.
 */
package unnamed;

public final class HolderWrapper {
    public final PlusResponseStore delegate;

    public HolderWrapper(PlusResponseStore delegate, int kind) {
        // A null delegate throws here, before any field is set.
        delegate.getClass();
        switch (kind) {
            case 1:
                this.delegate = delegate;
                return;
            case 2:
                this.delegate = delegate;
                return;
            default:
                this.delegate = delegate;
                return;
        }
    }
}
