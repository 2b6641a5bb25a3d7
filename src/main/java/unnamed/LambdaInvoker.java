/*
 * A two-argument callable that takes a Composer and an Integer. It passes its stored view model,
 * source and target to one of two PrimitiveDescriptors routines, picked by kind, and returns Unit.
 */
package unnamed;

public final class LambdaInvoker implements SuspendFunction2 {
    public final int kind;
    public final AlertsViewModel owner;
    public final Source source;
    public final Target target;

    public LambdaInvoker(AlertsViewModel alertsViewModel, Source source, Target target, int i, int i2) {
        // Only the last constructor argument is stored as kind, so it alone decides the branch.
        this.kind = i2;
        this.owner = alertsViewModel;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Target target = this.target;
        Source source = this.source;
        AlertsViewModel alertsViewModel = this.owner;
        // obj must be a Composer and obj2 an Integer. Any other type fails the casts, and a null
        // obj2 fails the getClass check on the next line.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // kind 0 runs runPrimary, and any other value runs runSecondary. Both receive a fresh
        // flagOf(1) as their final argument.
        switch (i) {
            case 0:
                int i2 = SuspendRunner.flagOf(1);
                PrimitiveDescriptors.runPrimary(alertsViewModel, source, target, composer, i2);
                return unit;
            default:
                int i3 = SuspendRunner.flagOf(1);
                PrimitiveDescriptors.runSecondary(alertsViewModel, source, target, composer, i3);
                return unit;
        }
    }
}
