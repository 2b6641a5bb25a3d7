/*
 * Runs a fixed cleanup when invoked: it dismisses the weather view model, then resets the graph
 * view model, and returns Unit.
 */
package unnamed;

public final class CleanupAction implements Action {
    public final int variant;
    public final WeatherViewModel weatherViewModel;
    public final GraphViewModel graphViewModel;

    public CleanupAction(WeatherViewModel weatherViewModel, GraphViewModel graphViewModel, int variant) {
        this.variant = variant;
        this.weatherViewModel = weatherViewModel;
        this.graphViewModel = graphViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same two calls in the same order, so any variant value has the
        // same effect, 0 or otherwise.
        switch (this.variant) {
            case 0:
                weatherViewModel.dismiss();
                graphViewModel.reset();
                return Unit.INSTANCE;
            default:
                weatherViewModel.dismiss();
                graphViewModel.reset();
                return Unit.INSTANCE;
        }
    }
}
