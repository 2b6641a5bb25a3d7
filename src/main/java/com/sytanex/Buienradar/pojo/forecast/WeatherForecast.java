/*
 * Root of the buienradarnl document; it maps only weergegevens/verwachting_vandaag, and since
 * strict is false other elements are skipped.
 */
package com.sytanex.Buienradar.pojo.forecast;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name="buienradarnl", strict=false)
public class WeatherForecast {
	@Element(name="verwachting_vandaag")
	@Path(value="weergegevens")
    public ForecastToday ForecastToday;
}
