/*
 * Rain forecast series with its request coordinates and derived display fields. Once forecasts is
 * filled, prepareDataForViewing copies the first, middle and last datetimes into time1 to time3.
 * It derives the start and end clock times and epoch millis from the first and last, and returns
 * this for chaining. The index accessors read the list directly.
 */
package com.sytanex.Buienradar.pojo;

import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.TimeUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RainData
{
	public List<Rain> forecasts = new ArrayList<>();
	public String lat;
	public String lon;
	public String radius;
	public String time1;
	public String time2;
	public String time3;
	public int startHour;
	public int startMinute;
	public int endHour;
	public int endMinute;
	public long startTimestamp;
	public long endTimestamp;

	public int size()
	{
		return forecasts != null ? forecasts.size() : 0;
	}

	/**
	 * An index outside the list throws IndexOutOfBoundsException; a null entry yields "".
	 */
	public String getTimeOfRainAtIndex( int x )
	{
		Rain rain = forecasts.get( x );
		return rain != null ? rain.datetime : "";
	}

	/**
	 * Parses the entry's precipitation through FormatUtils.parseFloatOrZero; a null entry yields
	 * 0.
	 */
	public float getMmOfRainAtIndex( int x )
	{
		Rain rain = forecasts.get( x );
		return rain != null ? FormatUtils.parseFloatOrZero( rain.precipation ) : 0;
	}

	/**
	 * Only a null list is guarded; an empty list makes index 0 throw IndexOutOfBoundsException.
	 * With 12 entries the middle label comes from index 6 and the last from index 11.
	 */
	public RainData prepareDataForViewing()
	{
		if ( forecasts != null )
		{
			time1 = getTimeOfRainAtIndex( 0 );
			time2 = getTimeOfRainAtIndex( forecasts.size() / 2 );
			time3 = getTimeOfRainAtIndex( forecasts.size() - 1 );
			Date start = TimeUtilities.parseDate( time1, "yyyy-MM-dd'T'HH:mm:ss" );
			Date end = TimeUtilities.parseDate( time3, "yyyy-MM-dd'T'HH:mm:ss" );
			// Hours and minutes are read in the device's default time zone.
			Calendar cal = Calendar.getInstance();
			// When parseDate returns null, the hour and minute fields keep their earlier values.
			if ( start != null )
			{
				cal.setTime( start );
				startHour = cal.get( Calendar.HOUR_OF_DAY );
				startMinute = cal.get( Calendar.MINUTE );
			}
			if ( end != null )
			{
				cal.setTime( end );
				endHour = cal.get( Calendar.HOUR_OF_DAY );
				endMinute = cal.get( Calendar.MINUTE );
			}
			startTimestamp = TimeUtilities.parseMillis( time1 );
			endTimestamp = TimeUtilities.parseMillis( time3 );
		}
		return this;
	}
}
