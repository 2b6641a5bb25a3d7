package nl.elletec.radargraph.domain.location;

import nl.elletec.radargraph.domain.radar.enums.Radar;

import unnamed.BoundsPair;
import unnamed.GetBoundsForRadar;

public final class IsInBounds {
    private final GetBoundsForRadar getBoundsForRadar;

    public IsInBounds(GetBoundsForRadar getBoundsForRadar) {
        this.getBoundsForRadar = getBoundsForRadar;
    }

    /**
     * The first bound is the upper-latitude, lower-longitude corner and the second the
     * lower-latitude, upper-longitude one. The comparisons are strict, so a point exactly on an
     * edge is out of bounds.
     */
    public final boolean invoke(Radar radar, Location location) {
        BoundsPair bounds = GetBoundsForRadar.getBounds(radar, location.getCountryCode(), true);
        GpsLocation second = bounds.second;
        GpsLocation first = bounds.first;
        return location.getLatitude() < first.getLat() && location.getLatitude() > second.getLat() && location.getLongitude() > first.getLon() && location.getLongitude() < second.getLon();
    }
}
