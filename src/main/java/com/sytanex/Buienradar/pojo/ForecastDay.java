/*
 * One forecast day with temperature, wind, icon and precipitation values, all held as unparsed
 * strings that callers convert where numbers are needed.
 */
package com.sytanex.Buienradar.pojo;

public class ForecastDay
{
	public String date;
	public String temperature;
	public String windspeed;
	public String beaufort;
	public String winddirection;
	public String maxtemperature;
	public String mintemperature;
	public String iconcode;
	public String iconid;
	public String precipation;
	public String precipationmm;
	public String feeltemperature;
}
