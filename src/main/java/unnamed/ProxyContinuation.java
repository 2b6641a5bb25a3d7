/*
 * Holds the suspend state of owner.load: invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters load with this continuation.
 */
package unnamed;

public final class ProxyContinuation extends Continuation2 {
    public final CurrentSituationSummaryLoader owner;
    public int label;
    public Object result;

    public ProxyContinuation(CurrentSituationSummaryLoader rainForecastLoader, Continuation2 context) {
        super(context);
        this.owner = rainForecastLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
