/*
 * Acts as a flow error handler with two variants, picked by type. invoke builds a fresh instance
 * with the same type and handler, stores the cause on it and runs invokeSuspend at once.
 * invokeSuspend passes a wrapped value to the handler when the cause is the expected exception
 * type and rethrows the cause otherwise.
 */
package unnamed;

public final class ErrorHandlerContinuation extends SuspendLambda implements ComposeLambda2 {

    /**
     * invoke sets this on the fresh instance before invokeSuspend reads it.
     */
    public Throwable throwable;
    public final int type;
    public final Function1 handler;

    public ErrorHandlerContinuation(int type, Continuation continuation, Function1 handler) {
        super(3, continuation);
        this.type = type;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object flowCollectorObject, Object causeObject, Object continuationObject) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Function1 handler = this.handler;
        switch (type) {
            case 0: {
                FlowCollector collector = (FlowCollector) flowCollectorObject;
                Throwable throwable = (Throwable) causeObject;
                Continuation continuation = (Continuation) continuationObject;
                ErrorHandlerContinuation errorHandler = new ErrorHandlerContinuation(0, continuation, handler);
                errorHandler.throwable = throwable;
                // Runs synchronously, so by the time Unit is returned the handler has already run
                // or the cause has been rethrown.
                errorHandler.invokeSuspend(unit);
                return unit;
            }
            default: {
                FlowCollector collector = (FlowCollector) flowCollectorObject;
                Throwable throwable = (Throwable) causeObject;
                Continuation continuation = (Continuation) continuationObject;
                ErrorHandlerContinuation errorHandler = new ErrorHandlerContinuation(1, continuation, handler);
                errorHandler.throwable = throwable;
                errorHandler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            int type = this.type;
            Unit unit = Unit.INSTANCE;
            Function1 handler = this.handler;
            switch (type) {
                case 0: {
                    // The incoming result is checked first, and only then is the stored cause
                    // examined.
                    ResultThrower.throwOnFailure(result);
                    Throwable throwable = this.throwable;
                    if (throwable instanceof HandledException) {
                        // Type 0 accepts only HandledException and hands its payload to the
                        // handler.
                        handler.invoke(((HandledException) throwable).payload);
                        return unit;
                    }
                    throw throwable;
                }
                default: {
                    ResultThrower.throwOnFailure(result);
                    Throwable throwable = this.throwable;
                    if (throwable instanceof NullResponseBodyException) {
                        // Other types accept only NullResponseBodyException and hand its body to
                        // the handler.
                        handler.invoke(((NullResponseBodyException) throwable).body);
                        return unit;
                    }
                    throw throwable;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing through the helper lets checked causes leave a
            // method that declares none, unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable itself is thrown and
        // the method never returns normally.
        throw (T) thrown;
    }
}
