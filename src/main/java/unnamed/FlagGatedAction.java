/*
 * Three-argument lambda that runs a WeatherViewModel action with a callback through
 * ComposableActions when the composer allows it, and otherwise skips to the group end.
 */
package unnamed;

public final class FlagGatedAction implements ComposeLambda2 {
    public final int flags;
    public final WeatherViewModel action;
    public final Action callback;

    public FlagGatedAction(WeatherViewModel action, Action success, int flag) {
        this.flags = flag;
        this.action = action;
        this.callback = success;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches run the same steps, so every flag value behaves identically. The first
        // argument is ignored, and the result is always UnitValue.INSTANCE.
        switch (this.flags) {
            case 0:
                ComposeContext $composer = (ComposeContext) obj2;
                int i$changed = (Integer) obj3;
                // Example: changed = 16 gives (16 & 17) == 16, so the second argument is false and
                // the low bit is 0. For changed = 17 the second argument is true and the low bit
                // is 1.
                if ($composer.shouldExecute(i$changed & 1, (i$changed & 17) != 16)) {
                    ComposableActions.runAction(this.action, this.callback, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposeContext $composer2 = (ComposeContext) obj2;
                int i$changed2 = (Integer) obj3;
                if ($composer2.shouldExecute(i$changed2 & 1, (i$changed2 & 17) != 16)) {
                    ComposableActions.runAction(this.action, this.callback, $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
