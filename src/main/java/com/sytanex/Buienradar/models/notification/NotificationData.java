/*
 * Describes one alert subscription: who receives it, where, when and at what threshold. It can be
 * stored with Java serialization. Fields start at marker defaults, such as -1 for radius, alert
 * time and duration, so unset values stay recognisable. Display helpers take a Context to turn
 * flags into localized yes/no text and the region string into per-province flags, and toString
 * renders most fields as a get-alert XML fragment.
 */
package com.sytanex.Buienradar.models.notification;

import android.content.Context;

import com.sytanex.Buienradar.R;

import java.io.Serializable;

public class NotificationData implements Serializable {
	
	private int mId;
	private int mType;
	private int mSendType;
	private String mClientId = "";
	private String mLocation = "";
	private String mCountry = "";
	/**
	 * Negative zero marks unset coordinates; when compared with ==, it still equals 0.0.
	 */
	private double mLat = -0.0;
	private double mLon = -0.0;
	private int mRadius = -1;
	private int mAlertTime = -1;
	private int mAlertDuration = -1;
	private int mAlertWindow = 1;
	/**
	 * The threshold stays text with a default of "5"; nothing in this class parses it.
	 */
	private String mThresholdValue = "5";
	private boolean mGreaterThan = true;
	private String mAlertRegions = "";
	private boolean mSkipOvernight = false;
	private String mEmail = "";
	private boolean mActive = false;
    /**
     * The only boxed field, left null until isPaused(Boolean) is called.
     */
    private Boolean mIsPaused;
	
	public NotificationData() {}

    /**
     * Returns the numeric id, set through setmId, as a string.
     */
    public String getAlertId() {
        return String.valueOf(mId);
    }

	public String getClientId() {
		return mClientId;
	}
	public int getAlertWindow() {
		return mAlertWindow;
	}
	public void setAlertWindow(int alertWindow) {
		this.mAlertWindow = alertWindow;
	}
	public String getThresholdValue() {
		return mThresholdValue;
	}
	public void setThresholdValue(String thresholdValue) {
		this.mThresholdValue = thresholdValue;
	}
	public boolean isGreaterThan() {
		return mGreaterThan;
	}
	public void setGreaterThan(boolean greaterThan) {
		this.mGreaterThan = greaterThan;
	}
	public String getAlertRegions() {
		return mAlertRegions;
	}
	public void setAlertRegions(String alertRegions) {
		this.mAlertRegions = alertRegions;
	}
	/**
	 * Builds one flag per entry of R.array.provinces, in the same order. A flag is set when its
	 * entry appears anywhere in mAlertRegions, ignoring case. For example, with regions
	 * "north,east" and entries "North" and "South", the result is true, false.
	 */
	public boolean[] getProvinces(Context c) {
		
		String[] prov = c.getResources().getStringArray(
				R.array.provinces);
		boolean[] provinces = new boolean[prov.length]; 
		for ( int j = 0; j < prov.length; j++ ) {
			provinces[j] = mAlertRegions.toUpperCase().contains(prov[j].toUpperCase());
		}
		return provinces;
	}

	public String getLocation() {
		return mLocation;
	}

	public String getCountry() {
		return mCountry;
	}

	public double getLatitude() {
		return mLat;
	}

	public double getLongitude() {
		return mLon;
	}

	public int getRadius() {
		return mRadius;
	}

	public int getAlertTime() {
		return mAlertTime;
	}

	public int getAlertDuration() {
		return mAlertDuration;
	}

	public String getSkipOvernight(Context c) {
		if ( mSkipOvernight ) {
			return c.getResources().getString(R.string.yes);
		} 
		return c.getResources().getString(R.string.no);
	}
	
	/**
	 * The raw flag behind getSkipOvernight, which returns localized text instead.
	 */
	public boolean getSkipCheck() {
		return mSkipOvernight;
	}

	/**
	 * An empty address reads as "-" for display.
	 */
	public String getEmail() {
		if ( mEmail.length() <= 0 ) {
			return "-";
		}
		return mEmail;
	}

	public boolean isActive() {
		return mActive;
	}
	public String getActiveString(Context c) {
		if ( mActive ) {
			return c.getResources().getString(R.string.yes);
		} 
		return c.getResources().getString(R.string.no);
	}
	public void setmId(int id) {
		this.mId = id;
	}

	public void setAlertType(int type) {
		this.mType = type;
	}
	public int getAlertType() {
		return mType;
	}

	public void setmSendType(int sendType) {
		this.mSendType = sendType;
	}

	public void setClientId(String clientId) {
		this.mClientId = clientId;
	}

	public void setLocation(String location) {
		this.mLocation = location;
	}

	public void setCountry(String country) {
		this.mCountry = country;
	}

	public void setLat(double lat) {
		this.mLat = lat;
	}

	public void setLon(double lon) {
		this.mLon = lon;
	}

	public void setRadius(int radius) {
		this.mRadius = radius;
	}

	public void setAlertTime(int alertTime) {
		this.mAlertTime = alertTime;
	}

	public void setAlertDuration(int alertDuration) {
		this.mAlertDuration = alertDuration;
	}

	public void setSkipOvernight(boolean skipOvernight) {
		this.mSkipOvernight = skipOvernight;
	}

	public void setEmail(String email) {
		this.mEmail = email;
	}

	public void setActive(boolean active) {
		this.mActive = active;
	}
	
	@Override
	public String toString() {
		// The threshold, alert window, comparison direction, regions and paused state are not part
		// of this fragment.
		return "<get-alert>"
					+ "<alert-type>" + String.valueOf(mType) + "</alert-type>" 
					+ "<alert-sendtype>" + String.valueOf(mSendType) + "</alert-sendtype>"
					+ "<alertId>" + String.valueOf(mId) + "</alertId>" 
					+ "<clientid>" + mClientId + "</clientid>"
					+ "<location>" + mLocation + "</location>"
					+ "<country>" + mCountry + "</country>"
					+ "<lat>" + String.valueOf(mLat) + "</lat>"
					+ "<lon>" + String.valueOf(mLon) + "</lon>"
					+ "<radius>" + String.valueOf(mRadius) + "</radius>"
					+ "<alerttime>" + String.valueOf(mAlertTime) + "</alerttime>"
					+ "<duration>" + String.valueOf(mAlertDuration) + "</duration>"
					+ "<skip>" + String.valueOf(mSkipOvernight) + "</skip>"
					+ "<email>" + mEmail + "</email>"
					+ "<active>" + String.valueOf(mActive) + "</active>"
				+ "</get-alert>";
	}

    /**
     * This setter shares the getter's name; the getter below unboxes mIsPaused.
     */
    public void isPaused(Boolean value) {
        mIsPaused = value;
    }

    public boolean isPaused() { return mIsPaused; }
}
