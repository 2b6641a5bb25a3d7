/*
 * Simple XML mapping for one alertconfig element, with identifiers as attributes and settings as
 * child elements; strict=false lets unknown children pass. Elements not marked required=false must
 * be present when deserializing. getProvinces turns the alarmregions text into checkbox states for
 * the app's region list.
 */
package com.sytanex.Buienradar.pojo;

import android.content.Context;

import com.sytanex.Buienradar.R;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root( strict = false, name = "alertconfig" )
public class AlertConfig
{
	@Attribute
	public String alerttype = "";
	@Attribute
	public String alertsendtype = "";
	@Attribute
	public String alertid = "";

	@Element
	public String clientid = "";
	@Element
	public String location = "";
	@Element
	public String country = "";
	@Element
	public String lat = "";
	@Element
	public String lon = "";
	@Element
	public String radius = "";
	@Element
	public String alerttime = "";
	@Element
	public String alertduration = "";
	@Element
	public String skipovernight = "";
	@Element(required = false)
	public String email = "";
	@Element(required = false)
	public String url = "";
	@Element(required = false)
	public String alarmregions = "";
	/**
	 * Required boolean element, unlike the optional strings around it.
	 */
	@Element
	public boolean active;
	@Element(name = "pause-end-date", required = false)
	public String pauseEndDate = "";
	@Element(required = false)
	public String paused = "";
	@Element(required = false)
	public String alertwindow = "";
	@Element(required = false)
	public String thresholdvalue = "";
	@Element(required = false)
	public String greaterthanvalue = "";

	/**
	 * Marks each entry of the regions array as checked when its upper-cased name occurs anywhere
	 * in the upper-cased alarmregions text. This is a substring match, so "Utrecht,Zeeland" checks
	 * "utrecht" and "zeeland", and any region whose name is contained in a listed name is checked
	 * too.
	 */
	public boolean[] getProvinces( Context context )
	{

		String[] regios = context.getResources().getStringArray( R.array.regions );
		boolean[] checked = new boolean[ regios.length ];
		for ( int i = 0 ; i < regios.length ; i++ )
		{
			checked[ i ] = alarmregions.toUpperCase().contains( regios[ i ].toUpperCase() );
		}
		return checked;
	}
}
