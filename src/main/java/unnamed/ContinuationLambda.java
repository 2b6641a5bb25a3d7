/*
 * Implements two small suspend lambdas in one class, with kind choosing the body. Kind 0 sets a
 * DragState's active flag, and kind 1 runs a CallbackHolder's callback. invoke never runs its own
 * body: it builds a fresh instance with the same receiver and the passed continuation, then calls
 * that instance's invokeSuspend directly with Unit.
 */
package unnamed;

public final class ContinuationLambda extends SuspendLambda2 implements Function3 {
    public final int kind;
    public final Object receiver;

    public ContinuationLambda(Object receiver, Continuation continuation, int kind) {
        // The 3 is the lambda's arity, matching the three-argument invoke.
        super(3, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                // The collector and throwable are cast but otherwise ignored; only the
                // continuation is carried into the new instance.
                FlowCollector flowCollector = (FlowCollector) p1;
                Throwable th = (Throwable) p2;
                Continuation continuation = (Continuation) p3;
                new ContinuationLambda((DragState) receiver, continuation, 0).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((Number) p2).floatValue();
                Continuation continuation2 = (Continuation) p3;
                new ContinuationLambda((CallbackHolder) receiver, continuation2, 1).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Rethrows a failed result before any side effect, so active is set only on
                // success.
                ResultUtils.throwOnFailure(obj);
                ((DragState) this.receiver).active = true;
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                ((CallbackHolder) this.receiver).callback.invoke();
                return unit;
        }
    }
}
