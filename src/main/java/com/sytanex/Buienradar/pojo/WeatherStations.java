/*
 * Wrapper for a list of WeatherStation entries that starts empty.
 */
package com.sytanex.Buienradar.pojo;

import java.util.ArrayList;
import java.util.List;

public class WeatherStations
{
	public List<WeatherStation> weatherstations = new ArrayList<>();
}
