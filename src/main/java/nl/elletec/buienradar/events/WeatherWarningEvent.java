/*
 * Wraps a WeatherWarningOverview as event payload, passing it unchanged to the BaseEvent
 * constructor.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.WeatherWarningOverview;

public class WeatherWarningEvent extends BaseEvent<WeatherWarningOverview>
{
    public WeatherWarningEvent(WeatherWarningOverview data)
    {
        super(data);
    }
}
