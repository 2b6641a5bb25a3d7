/*
 * Continuation that resumes by re-entering CoroutineLaunches.launch with itself as the only
 * non-null argument.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation2 {
    public Object result;
    public Action delegate;
    public int label;

    public ResumeContinuation3(CompletionTarget continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineLaunches.launch(null, null, this);
    }
}
