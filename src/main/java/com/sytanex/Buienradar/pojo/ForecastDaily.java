/*
 * Daily forecast for a place with overall minimum and maximum temperature, coordinates and a day
 * list that starts empty.
 */
package com.sytanex.Buienradar.pojo;

import java.util.ArrayList;
import java.util.List;

public class ForecastDaily extends BaseForecast
{
	public String mintemp;
	public String maxtemp;
	public Position location;

	public List<ForecastDay> days = new ArrayList<>();
}
