/*
 * Continuation for ForecastViewModel.refreshWarnings: on resume it stores the result, sets the
 * sign bit of label, and re-enters refreshWarnings with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public final ForecastViewModel owner;
    public int label;

    public ResumeContinuation(ForecastViewModel forecastViewModel, Continuation2 completion) {
        super(completion);
        this.owner = forecastViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit of label and leaves the lower bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return ForecastViewModel.refreshWarnings(this.owner, this);
    }
}
