/*
 * Checks whether a location lies inside a radar's bounds, as returned by the injected
 * GetBoundsForRadar.
 */
package nl.elletec.radargraph.domain.location;

import javax.inject.Inject;

import nl.elletec.radargraph.domain.radar.enums.Radar;

import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar;

public final class IsInBounds {
    private final GetBoundsForRadar getBoundsForRadar;

    @Inject
    public IsInBounds(GetBoundsForRadar getBoundsForRadar) {
        this.getBoundsForRadar = getBoundsForRadar;
    }

    public final boolean invoke(Radar radar, Location location) {
        // The bounds are looked up by radar and by the location's country code, with true as the
        // third argument.
        return getBoundsForRadar.invoke(radar, location.getCountryCode(), true).contains(location);
    }
}
