/*
 * Carries one push notification's title, text, location, radius, date stamp and big icon value.
 * The date stamp is kept as text and is converted to epoch milliseconds only on request.
 */
package com.sytanex.Buienradar.models.notification;

import android.text.format.Time;

public class PushNotificationMessage {
	
	private String mTitle;
	private String mMsg;
	private double mLat;
	private double mLon;
	private int mRadius;
	private String mDateStamp;
	private int mBigIcon;
	
	public PushNotificationMessage() {
		// default constructor
	}
	/**
	 * Leaves the title, radius, date stamp and icon at their defaults of null or zero.
	 */
	public PushNotificationMessage(String msg, double lat, double lon) {
		this.mMsg = msg;
		this.mLat = lat;
		this.mLon = lon;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public String getMessage() {
		return mMsg;
	}

	public void setMessage(String msg) {
		this.mMsg = msg;
	}

	public double getLat() {
		return mLat;
	}

	public void setLat(double latitude) {
		this.mLat = latitude;
	}

	public double getLon() {
		return mLon;
	}

	public void setLon(double longitude) {
		this.mLon = longitude;
	}

	public int getRadius() {
		return mRadius;
	}

	public void setRadius(int radius) {
		this.mRadius = radius;
	}

	@SuppressWarnings("deprecation")
	public long getDateStampAsLong() {

		// input format: dd/MM/yyyy HH:mm
		String[] dateTime = mDateStamp.split(" ");
		// Any split that does not give a date and a time, three date parts and two time parts
		// returns the current time.
		if ( dateTime.length != 2 ) {
			return System.currentTimeMillis();
		}
		String[] dateComponents = dateTime[0].split("/");
		String[] timeComponents = dateTime[1].split(":");
		if ( dateComponents.length != 3 ) {
			return System.currentTimeMillis();
		}
		if ( timeComponents.length != 2 ) {
			return System.currentTimeMillis();
		}
		// Time.set takes second, minute, hour, day, month and year. Seconds are set to 0 and the
		// month is made zero-based, so "03" becomes 2. A non-numeric part makes Integer.valueOf
		// throw NumberFormatException, which is not caught here.
		Time now = new Time();
		now.set(0,
				Integer.valueOf(timeComponents[1]),
				Integer.valueOf(timeComponents[0]),
				Integer.valueOf(dateComponents[0]),
				Integer.valueOf(dateComponents[1]) - 1,
				Integer.valueOf(dateComponents[2]));

		// The new Time object uses the default local time zone, so the result depends on the
		// device's zone.
		long millis = now.toMillis(false);
		return millis;
	}
	
	public String getDateStamp() {
		return mDateStamp;
	}

	public void setDateStamp(String ds) {
		this.mDateStamp = ds;
	}
	public int getBigIcon() {
		return mBigIcon;
	}

	public void setBigIcon(int icon) {
		this.mBigIcon = icon;
	}
}
