package unnamed;

/**
 * Runs the wrapped action depending on the flag and mode. invoke always returns
 * UnitResult.INSTANCE, whether or not the action ran.
 */
public final class ConditionalInvoker implements Action {
    public final boolean condition;
    public final Action action;
    public final int mode;

    public ConditionalInvoker(boolean condition, Action action, int mode) {
        this.mode = mode;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Mode 0 runs the action when the condition is false, any other mode when it is true.
        switch (mode) {
            case 0:
                if (!condition) {
                    action.invoke();
                }
                return UnitResult.INSTANCE;
            default:
                if (condition) {
                    action.invoke();
                }
                return UnitResult.INSTANCE;

        }
    }
}
