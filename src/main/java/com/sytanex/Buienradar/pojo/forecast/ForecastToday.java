/*
 * Holds the text parts of today's forecast, each read by Simple XML from a child element of the
 * same name; every element is required.
 */
package com.sytanex.Buienradar.pojo.forecast;

import org.simpleframework.xml.Element;

public class ForecastToday {
	@Element
	public String url;
	@Element
	public String urlbackup;
	@Element
	public String titel;
	@Element
	public String samenvatting;
	@Element
	public String tekst;
	@Element
	public String formattedtekst;
	@Element
	public String tijdweerbericht;
}
