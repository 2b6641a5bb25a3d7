/*
 * Event carrying a ForecastHourly payload that may be null; check hasItem before use.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.ForecastHourly;

public class ForecastHourlyChangedEvent extends BaseEvent<ForecastHourly> {
    public ForecastHourlyChangedEvent(ForecastHourly item) {
        super(item);
    }
}
