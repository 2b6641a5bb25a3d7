/*
 * Event carrying a Location payload that may be null; check hasItem before use.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.Location;

public class CurrentLocationChangedEvent extends BaseEvent<Location> {
    public CurrentLocationChangedEvent(Location item) {
        super(item);
    }
}
