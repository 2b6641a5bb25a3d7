/*
 * Keeps a two-flag ToggleState, starting false, that counts as active while either flag is true,
 * and runs a DeleteAlertAction through the MutationGuard's runExclusive as a suspending call.
 */
package unnamed;

public final class ToggleController {
    public final ToggleState state;
    public final MutationGuard repository;
    public ResultSink job;

    public ToggleController(MutationGuard repository) {
        this.repository = repository;
        this.state = new ToggleState(Boolean.FALSE);
    }

    public final void reset() {
        // Clears only the secondary flag, so a true primary flag still keeps isActive true.
        this.state.secondary.setValue(Boolean.FALSE);
    }

    public final boolean isActive() {
        ToggleState toggleState = this.state;
        return ((Boolean) toggleState.primary.getValue()).booleanValue() || ((Boolean) toggleState.secondary.getValue()).booleanValue();
    }

    public final Object runSuspending(UserInputMode userInputMode, zn9 continuation) {
        BeachWeatherLambda block = new BeachWeatherLambda(this, null, 9);
        DeleteAlertAction action = new DeleteAlertAction(this, block, userInputMode, null, 7);
        Object result = this.repository.runExclusive(userInputMode, action, continuation);
        // Returning the suspension marker tells the caller the work suspended; otherwise yma.a is
        // returned as the finished result.
        if (result == j32.COROUTINE_SUSPENDED) {
            return result;
        }
        return yma.a;
    }
}
