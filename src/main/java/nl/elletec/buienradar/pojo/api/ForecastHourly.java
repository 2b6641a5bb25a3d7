/*
 * Hourly forecast for one Position, with a machine name, time offset and days.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.ArrayList;
import java.util.List;

public class ForecastHourly {

    public Position location;
    public String machinename;
    public float timeOffset;
    public List<ForecastDay> days = new ArrayList<>();

}
