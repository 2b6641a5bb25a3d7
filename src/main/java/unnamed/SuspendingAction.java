/*
 * Two-argument suspend lambda whose behaviour is picked by caseId: cases 0 and 1 read a ValueScope
 * argument, pass its value() to block and return block's result, while any other case hands the
 * argument to block as an EventScope and returns Unit. A call goes through invoke, which uses
 * create to build a fresh instance with the same caseId and block holding the first argument in
 * result, then runs invokeSuspend on it.
 */
package unnamed;

public final class SuspendingAction extends SuspendLambda implements SuspendFunction2 {

    /**
     * Holds the first lambda argument stored by create, not the resumed value that invokeSuspend
     * receives.
     */
    public Object result;
    public final int caseId;
    public final Function1 block;

    public SuspendingAction(int caseId, Continuation completion, Function1 block) {
        super(2, completion);
        this.caseId = caseId;
        this.block = block;
    }

    public SuspendingAction(Function1 block, Continuation completion) {
        super(2, completion);
        this.caseId = 2;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.caseId;
        Function1 block = this.block;
        switch (i) {
            case 0:
                SuspendingAction first = new SuspendingAction(0, completion, block);
                first.result = value;
                return first;
            case 1:
                SuspendingAction second = new SuspendingAction(1, completion, block);
                second.result = value;
                return second;
            default:
                SuspendingAction action = new SuspendingAction(block, completion);
                action.result = value;
                return action;
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((SuspendingAction) create(obj, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                return ((SuspendingAction) create(obj, (Continuation) completion)).invokeSuspend(unit);
            default:
                ((SuspendingAction) create(obj, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseId;
        Function1 block = this.block;
        switch (i) {
            case 0:
                // The resumed value is checked by ResultThrower.throwOnFailure before the stored
                // argument is touched.
                ResultThrower.throwOnFailure(result);
                ValueScope scope = (ValueScope) this.result;
                // getClass() only forces a NullPointerException when the argument is null; the
                // cast below also requires a ValueScopeImpl.
                scope.getClass();
                return block.invoke(((ValueScopeImpl) scope).value());
            case 1:
                ResultThrower.throwOnFailure(result);
                ValueScope scope2 = (ValueScope) this.result;
                scope2.getClass();
                return block.invoke(((ValueScopeImpl) scope2).value());
            default:
                ResultThrower.throwOnFailure(result);
                block.invoke((EventScope) this.result);
                return Unit.INSTANCE;
        }
    }
}
