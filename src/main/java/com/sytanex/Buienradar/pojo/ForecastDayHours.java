/*
 * A forecast day extended with sunrise, sunset and an hourly breakdown whose list starts empty.
 */
package com.sytanex.Buienradar.pojo;

import java.util.ArrayList;
import java.util.List;

public class ForecastDayHours extends ForecastDay
{
	public String sunrise;
	public String sunset;

	public List<Hour> hours = new ArrayList<>();

	/**
	 * Non-static inner class, so each instance needs an enclosing ForecastDayHours; it carries
	 * per-hour versions of the day fields plus sunshine and humidity.
	 */
	public class Hour
	{
		public String datetime;
		public String hour;
		public String temperature;
		public String feeltemperature;
		public String windspeed;
		public String beaufort;
		public String winddirection;
		public String iconcode;
		public String iconid;
		public String precipation;
		public String precipationmm;
		public String sunshine;
		public String humidity;
	}
}
