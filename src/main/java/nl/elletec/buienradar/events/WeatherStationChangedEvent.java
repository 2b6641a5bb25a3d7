/*
 * Event carrying a WeatherStation payload that may be null; check hasItem before use.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.WeatherStation;

public class WeatherStationChangedEvent extends BaseEvent<WeatherStation> {
    public WeatherStationChangedEvent(WeatherStation item) {
        super(item);
    }
}
