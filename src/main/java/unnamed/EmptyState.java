/*
 * Pending state with no target, holding only an active flag fixed at construction; toString shows
 * it as Active or New.
 */
package unnamed;

public final class EmptyState implements PendingState {
    public final boolean active;

    public EmptyState(final boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final HandlerList getTarget() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
