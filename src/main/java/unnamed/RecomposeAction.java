/*
 * Re-runs a content function with the captured parameters, content, slots and scope each time it
 * is called with a composer and an int, then returns Unit.
 */
package unnamed;

public final class RecomposeAction extends LambdaBase2 implements SuspendFunction2 {
    public final ContentParameters parameters;
    public final Action content;
    public final ContentSlots slots;
    public final ComposableLambda scope;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeAction(ContentParameters parameters, Action content, ContentSlots slots, ComposableLambda scope, int i, int i2) {
        super(2);
        this.parameters = parameters;
        this.content = content;
        this.slots = slots;
        this.scope = scope;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest changed-flag bit is ORed in before the flags are updated; defaultFlags pass
        // through unchanged.
        ComposableContent.content(this.parameters, this.content, this.slots, this.scope, (Composer) obj, SuspendRunner.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
