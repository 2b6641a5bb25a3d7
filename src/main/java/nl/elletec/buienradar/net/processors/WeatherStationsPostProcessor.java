/*
 * Removes the first weather station whose name equals one fixed name and stops there. The
 * remaining stations keep their order.
 */
package nl.elletec.buienradar.net.processors;

import com.valraro.tfnetworkutils.postprocessor.PostProcessor;

import java.util.Iterator;

import nl.elletec.buienradar.pojo.api.WeatherStation;
import nl.elletec.buienradar.pojo.api.WeatherStations;

public class WeatherStationsPostProcessor implements PostProcessor<WeatherStations> {
	@Override
	public void postProcess(WeatherStations item) {
		Iterator<WeatherStation> iterator = item.weatherstations.iterator();
		while (iterator.hasNext()) {
			WeatherStation station = iterator.next();
			// Calling equals on the constant tolerates a null stationname.
			if ("Meetstation Wijk aan Zee".equals(station.stationname)) {
				iterator.remove();
				break;
			}
		}
	}
}
