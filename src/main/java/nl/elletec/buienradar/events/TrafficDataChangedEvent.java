/*
 * Event carrying a Traffic payload that may be null; check hasItem before use.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.Traffic;

public class TrafficDataChangedEvent extends BaseEvent<Traffic> {
    public TrafficDataChangedEvent(Traffic item) {
        super(item);
    }
}
