/*
 * Holds the currently selected location as a summary in a state holder that observers can read
 * through either field.
 */
package unnamed;

import nl.elletec.radargraph.domain.location.Location;

public final class LocationViewModel extends ViewModelBase {
    public final FileStorage repository;
    public final AtomicCounter locationState;
    public final AtomicCounter locationFlow;

    public LocationViewModel(FileStorage fileStorage) {
        fileStorage.getClass();
        this.repository = fileStorage;
        this.locationState = StateFlows.a(null);
        // Both fields reference the same holder object, so an update is seen through either name.
        this.locationFlow = this.locationState;
    }

    /**
     * Throws on a null location. Only the name, the GPS flag and the favourite flag are copied
     * into a new `LocationSummary`, which is passed with a null first argument to `l` on the
     * state.
     */
    public final void updateLocation(Location location) {
        location.getClass();
        this.repository.getClass();
        this.locationState.l(null, new LocationSummary(location.getName(), location.isGpsLocation(), location.isFavorite()));
    }
}
