/*
 * A place record with numeric id, coordinates, altitude, nearest weather station and country and
 * region data.
 */
package com.sytanex.Buienradar.pojo;

public class Location
{
	public long id;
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
}
