/*
 * Hourly forecast for a place: coordinates, a machinename string, and days that each hold their
 * hours; the day list starts empty.
 */
package com.sytanex.Buienradar.pojo;

import java.util.ArrayList;
import java.util.List;

public class ForecastHourly extends BaseForecast
{
	public Position location;
	public String machinename;

	public List<ForecastDayHours> days = new ArrayList<>();
}
