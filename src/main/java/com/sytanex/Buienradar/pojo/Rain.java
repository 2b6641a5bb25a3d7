/*
 * One rain forecast point: datetime text and precipitation value as text.
 */
package com.sytanex.Buienradar.pojo;

public class Rain
{
	public String datetime;
	public String precipation;
}
