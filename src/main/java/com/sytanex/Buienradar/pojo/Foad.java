/*
 * Code and name pair referenced by forecasts, locations and weather stations.
 */
package com.sytanex.Buienradar.pojo;

public class Foad
{
	public String code;
	public String name;
}
