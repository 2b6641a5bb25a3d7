/*
 * Runs a two-argument suspend block once with a stored receiver, using label as its state: 0
 * starts the block, 1 takes the block's resumed result, and any later call is logged as an error.
 */
package unnamed;

public final class CoroutineBlockRunner extends Continuation2 {
    public int label;
    public final SuspendFunction2 block;
    public final Continuation receiver;

    public CoroutineBlockRunner(Continuation continuation, CoroutineContext coroutineContext, SuspendFunction2 suspendFunction2, Continuation continuation2) {
        super(continuation, coroutineContext);
        this.block = suspendFunction2;
        this.receiver = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            ResultUtils.throwOnFailure(obj);
            SuspendFunction2 suspendFunction2 = this.block;
            LongCodec.checkNotNull(2, suspendFunction2);
            // The runner passes itself as the block's continuation, so if the block suspends it
            // later resumes here with label 1 and returns that value.
            return suspendFunction2.invoke(receiver, this);
        } else if (i == 1) {
            this.label = 2;
            ResultUtils.throwOnFailure(obj);
            return obj;
        } else {
            CoroutineLogger.error("This coroutine had already completed");
            return null;
        }
    }
}
