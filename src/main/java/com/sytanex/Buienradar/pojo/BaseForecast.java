/*
 * Fields shared by daily and hourly forecasts: place identity, nearest weather station, country
 * and region data, and a timestamp with its offset.
 */
package com.sytanex.Buienradar.pojo;

public class BaseForecast
{
	public String id;
	public String name;
	public String weatherstationid;
	public String weatherstationdistance;
	public String asciiname;
	public String continent;
	public String country;
	public String countrycode;
	public Foad foad;
	public String timestamp;
	public String timeOffset;
}
