/*
 * Current measurements from one weather station with its place data: coordinates, region,
 * temperatures, wind, pressure, precipitation, sun power, visibility, humidity and icon code,
 * mostly as raw strings.
 */
package com.sytanex.Buienradar.pojo;

public class WeatherStation
{
	public String id;
	public Position location;
	public String altitude;
	public String weatherstationid;
	public String weatherstationdistance;
	public String name;
	public String asciiname;
	public String continent;
	public String country;
	public String countrycode;
	public Foad foad;
	public String regio;
	public String temperature;
	public String groundtemperature;
	public String feeltemperature;
	public String windgusts;
	/**
	 * The three wind fields default to "" rather than null, so they read as empty when never set.
	 */
	public String windspeed = "";
	public String windspeedBft = "";
	public String winddirection = "";
	public String airpressure;
	public String precipation;
	public String sunpower;
	public String visibility;
	public String stationname;
	public String humidity;
	public String iconcode;
}
