/*
 * Action that, when invoked, passes the stored AdType and flag to the view model's setSelectedPlan
 * and returns Unit.
 */
package unnamed;

public final class DeferredInvoke implements Action {

    public final PayOrOkViewModel owner;

    public final AdType state;

    public final boolean enabled;

    public DeferredInvoke(PayOrOkViewModel payOrOkViewModel, AdType adType, boolean enabled) {
        this.owner = payOrOkViewModel;
        this.state = adType;
        this.enabled = enabled;
    }


    @Override
    public final Object invoke() {
        this.owner.setSelectedPlan(this.state, this.enabled);
        return Unit.INSTANCE;
    }
}
