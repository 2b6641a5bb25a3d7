/*
 * Event carrying a Location plus a graphOnly flag; the one-argument constructor sets that flag to
 * false.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.Location;

public class LocationChangedEvent extends BaseEvent<Location> {
    private final boolean mGraphOnly;

    public LocationChangedEvent(Location item) {
        this(item, false);
    }

    public LocationChangedEvent(Location item, boolean graphOnly) {
        super(item);
        mGraphOnly = graphOnly;
    }

    public boolean isGraphOnly() {
        return mGraphOnly;
    }
}
