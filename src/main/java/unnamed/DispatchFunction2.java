/*
 * Adapts owner.render into a two-argument function taking a Composer and an Integer of changed
 * flags; that Integer is unboxed but not used, and render always receives updateChangedFlags(7).
 * Both index branches make the same call and return Unit.
 */
package unnamed;

public final class DispatchFunction2 implements SuspendFunction2 {
    public final int index;
    public final ComposableHost owner;
    public final Action action;

    public DispatchFunction2(ComposableHost owner, Action action, int extra, int index) {
        this.index = index;
        this.owner = owner;
        this.action = action;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Action action = this.action;
        ComposableHost owner = this.owner;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                owner.render(action, composer, SuspendRunner.updateChangedFlags(7));
                return unit;
            default:
                owner.render(action, composer, SuspendRunner.updateChangedFlags(7));
                return unit;
        }
    }
}
