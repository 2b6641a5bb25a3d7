/*
 * AnalyticsEvent that carries a single ScreenState, fixed at construction.
 */
package unnamed;

public final class StateHolder extends AnalyticsEvent {
    public final ScreenState state;

    public StateHolder(ScreenState state) {
        this.state = state;
    }
}
