/*
 * Wraps a list of weather stations that starts out empty.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.ArrayList;
import java.util.List;

public class WeatherStations {
    public List<WeatherStation> weatherstations = new ArrayList<WeatherStation>();
}
