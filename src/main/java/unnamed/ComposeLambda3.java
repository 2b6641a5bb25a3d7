/*
 * Re-invokes one of three ComposableScreens render methods with the captured content, modifier,
 * params and enabled flag, choosing renderPrimary, renderSecondary or renderDefault by kind. Each
 * call passes count with its lowest bit set, through SuspendRunner.updateChangedFlags.
 */
package unnamed;

public final class ComposeLambda3 implements SuspendFunction2 {
    public final int kind;
    public final int count;
    public final ScreenContent content;
    public final UiModifier modifier;
    public final ScreenParams params;
    public final boolean enabled;

    /**
     * goodResponse is stored as enabled. kind is fixed at 2, so lambdas built here always reach
     * renderDefault.
     */
    public ComposeLambda3(UiModifier modifier, ScreenContent content, ScreenParams params, boolean goodResponse, int count) {
        this.kind = 2;

        this.modifier = modifier;
        this.content = content;
        this.params = params;
        this.enabled = goodResponse;
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) integer).intValue();
                // count | 1 turns bit 0 on before updateChangedFlags: a count of 4 becomes 5, and
                // 5 stays 5.
                ComposableScreens.renderPrimary(SuspendRunner.updateChangedFlags(count | 1), content, composer2, modifier, params, enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) integer).intValue();
                ComposableScreens.renderSecondary(SuspendRunner.updateChangedFlags(count | 1), content, composer3, modifier, params, enabled);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Integer) integer).intValue();
                ComposableScreens.renderDefault(SuspendRunner.updateChangedFlags(count | 1), content, composer4, modifier, params, enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Explicit kind: 0 selects renderPrimary, 1 selects renderSecondary, and any other value
     * selects renderDefault.
     */
    public ComposeLambda3(ScreenContent content, UiModifier modifier, ScreenParams params, boolean enabled, int count, int kind) {
        this.kind = kind;

        this.content = content;
        this.modifier = modifier;
        this.params = params;
        this.enabled = enabled;
        this.count = count;
    }
}
