/*
 * A traffic jam with road, area, totals for delay, length and average speed, and from and to
 * points, plus two helpers that build display strings.
 */
package com.sytanex.Buienradar.pojo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TrafficJam
{
    public String area_detail;
    public RoadLocation road_location;
    public int total_delay;
    public int total_length;
    public int total_length_trend;
    public int total_avg_speed;
    public String from;
    public String to;

    /**
     * Gives "" unless both ends are set, e.g. "A > B".
     */
    public String getFromTo()
    {
        return from != null && to != null ? from + " > " + to : "";
    }

    /**
     * Joins length, delay and optional speed, e.g. length 2500, delay 90 and speed 40 give "2.5
     * km, +1.5 min, 40 km/u". Lengths below 1000 stay in metres, such as "800 m", and delays below
     * 60 show "< 1 min".
     */
    public String getJamInformation()
	{
		StringBuilder sb = new StringBuilder();
		if ( total_length >= 1000 )
		{
			// US symbols force a dot as decimal separator; "#.#" drops a zero fraction, so 3000
			// becomes "3 km".
			DecimalFormatSymbols symbols = new DecimalFormatSymbols( new Locale( "en", "US" ) );
			sb.append( new DecimalFormat( "#.#", symbols ).format( ( (float) total_length / (float) 1000 ) ) ).append( " km, " );
		}
		else
		{
			sb.append( total_length ).append( " m, " );
		}
		if ( total_delay >= 60 )
		{
			sb.append( "+" );
			DecimalFormatSymbols symbols = new DecimalFormatSymbols( new Locale( "en", "US" ) );
			sb.append( new DecimalFormat( "#.#", symbols ).format( ( (float) total_delay / (float) 60 ) ) ).append( " min" );
		}
		else
		{
			sb.append( "< 1 min" );
		}
		// Speed is appended only when positive.
		if ( total_avg_speed > 0 )
		{
			sb.append( ", " ).append( total_avg_speed ).append( " km/u" );
		}
		return sb.toString();
	}

    /**
     * Non-static inner class holding only the road name, so instances need an enclosing
     * TrafficJam.
     */
    public class RoadLocation
    {
        public String road_name;
    }
}
