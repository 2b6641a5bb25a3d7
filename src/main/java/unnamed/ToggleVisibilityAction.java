/*
 * Flips a boolean visibility state and reports the new value as a legend-click event. invoke
 * negates the state, reads it back, labels it visible or hidden, pairs that label with the current
 * selection from GraphLoader, and emits the resulting TodayLegendClickEvent on the ForecastScope
 * channel. The state must hold a non-null Boolean, or the unboxing throws.
 */
package unnamed;

public final class ToggleVisibilityAction implements Action {
    public final MutableState visibleState;
    public final ForecastScope channel;
    public final WeatherViewModel eventLogger;
    public final GraphLoader segments;

    public ToggleVisibilityAction(MutableState visibleState, ForecastScope channel, WeatherViewModel eventLogger, GraphLoader segments) {
        this.visibleState = visibleState;
        this.channel = channel;
        this.eventLogger = eventLogger;
        this.segments = segments;
    }

    @Override
    public final Object invoke() {
        MutableState visibleState = this.visibleState;
        visibleState.setValue(!((Boolean) visibleState.getValue()).booleanValue());
        // Read back after setValue so the event reports the stored value, e.g. false becomes true
        // and the label is visible.
        boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
        // Only checks that eventLogger is non-null; a null reference throws NullPointerException
        // here.
        this.eventLogger.getClass();
        SnowPlowEventInfo snowPlowEventInfo = new SnowPlowEventInfo(null, booleanValue ? "visible" : "hidden", null, null, null, null, null, null, 1021);
        // The selection is taken after the toggle, at the moment the event is built.
        SelectionInfo buildSelectionInfo = this.segments.buildSelectionInfo();
        TodayLegendClickEvent event = new TodayLegendClickEvent(snowPlowEventInfo, buildSelectionInfo);
        this.channel.emit(event);
        return Unit.INSTANCE;
    }
}
