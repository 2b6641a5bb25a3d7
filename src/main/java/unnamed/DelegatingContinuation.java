/*
 * Coroutine continuation that resumes by calling back into its SourceFlow's process with itself as
 * the only non-null argument.
 */
package unnamed;

public final class DelegatingContinuation extends Continuation2 {
    public final SourceFlow sourceFlow;
    public Object result;
    public int label;

    public DelegatingContinuation(SourceFlow sourceFlow, Continuation2 continuation) {
        super(continuation);
        this.sourceFlow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.sourceFlow.process(null, null, this);
    }
}
