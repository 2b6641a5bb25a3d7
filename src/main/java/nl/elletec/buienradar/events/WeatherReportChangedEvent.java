/*
 * Event carrying a WeatherReport payload that may be null; check hasItem before use.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.WeatherReport;

public class WeatherReportChangedEvent extends BaseEvent<WeatherReport> {
    public WeatherReportChangedEvent(WeatherReport item) {
        super(item);
    }
}
