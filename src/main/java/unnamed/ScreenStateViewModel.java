/*
 * Keeps screen state in a mutable state stream that starts in the initial state; the constructor
 * launches an init job in the view model's scope.
 */
package unnamed;

public final class ScreenStateViewModel extends ViewModelBase {
    public final CountryRepository settings;
    public final PreferenceSaveUseCase locationSource;
    public final HolderWrapper weatherSource;
    public final GeoLookup radarSource;
    public final MutableStateStream _state;
    public final MutableStateStream state;

    public ScreenStateViewModel(CountryRepository settings, PreferenceSaveUseCase locationSource, HolderWrapper weatherSource, GeoLookup radarSource) {
        this.settings = settings;
        this.locationSource = locationSource;
        this.weatherSource = weatherSource;
        this.radarSource = radarSource;
        Object initialState = ScreenStateInitial.INSTANCE;
        this._state = StateFlows.mutableOf(initialState);
        // state and _state are the same object, so readers see every write made through _state.
        this.state = this._state;
        CoroutineScopeUtils.launch(ViewModelScopes.scopeOf(this), null, null, new ScreenStateInitJob(this, null), 3);
    }

    /* Replaces the selected station in a success state, retrying until the update wins. */
    public final void updateSelection(StationItem station) {
        MutableStateStream stateStream = this._state;
        // Outside a success state the call does nothing.
        if (stateStream.getValue() instanceof ScreenStateSuccess) {
            Object expected;
            ScreenContent content;
            boolean expanded;
            do {
                expected = stateStream.getValue();
                ScreenStateSuccess current = (ScreenStateSuccess) stateStream.getValue();
                content = current.content;
                expanded = current.expanded;
            } while (!stateStream.compareAndSet(expected, new ScreenStateSuccess(content, station, expanded)));
        }

    }
}
