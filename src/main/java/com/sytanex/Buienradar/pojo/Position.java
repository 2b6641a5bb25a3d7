/*
 * Latitude and longitude stored as float, unlike the string coordinates in RainData and
 * AlertConfig.
 */
package com.sytanex.Buienradar.pojo;

public class Position
{
	public float lat;
	public float lon;
}
