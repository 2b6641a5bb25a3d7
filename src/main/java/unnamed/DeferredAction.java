/*
 * Runnable that performs one of three actions on an EffectsController's view operation, chosen by
 * kind.
 */
package unnamed;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final EffectsController owner;
    public final ViewOperation item;

    public DeferredAction(EffectsController owner, ViewOperation item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // Kind 0 hands the operation to the owner to apply.
        if (this.kind == 0) {
            this.owner.applyOperation(this.item);
            return;
        }
        // Any kind other than 0 or 1 removes the item from both the pending and running lists.
        // Kind 1 applies the item's final state to its target view only while the item is still
        // pending.
        if (this.kind != 1) {
            this.owner.pendingOperations.remove(this.item);
            this.owner.runningOperations.remove(this.item);
        } else if (this.owner.pendingOperations.contains(this.item)) {
            ArrayGrowth.applyState(this.item.finalState, this.item.target.view, this.owner.container);
        }
    }
}
