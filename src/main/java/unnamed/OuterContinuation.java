/*
 * Continuation that stores the resumed result, sets the sign bit of label, and passes itself back
 * to ProgressState.resume with the saved outer state.
 */
package unnamed;

public final class OuterContinuation extends p12 {

    public Object spilled;

    public Object result;

    public int label;

    public final ProgressState outer;

    public OuterContinuation(ProgressState state, p12 completion) {
        super(completion);
        this.outer = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProgressState.resume(this.outer, this);
    }
}
