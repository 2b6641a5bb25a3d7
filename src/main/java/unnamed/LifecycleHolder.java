/*
 * Holds a Source2 fixed at construction and returns it from getLifecycle for the rj5 contract.
 */
package unnamed;

public final class LifecycleHolder implements rj5 {
    public final Source2 lifecycle;

    public LifecycleHolder(Source2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Source2 getLifecycle() {
        return this.lifecycle;
    }
}
