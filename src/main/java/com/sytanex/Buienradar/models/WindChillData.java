/*
 * Holds one station's reading for wind chill display. Temperature and wind speed pass through
 * Utilities.roundTo with 1 when they are set, and the wind chill itself is kept as ready-made
 * text.
 */
package com.sytanex.Buienradar.models;

import com.sytanex.Buienradar.utils.Utilities;

public class WindChillData {
	private static final String TAG = WindChillData.class.getSimpleName();
	
	private int mStationId;
	private int mStationCode;
	private String mStationName;
	private String mStationRegion;
	private String mDate;
	private double mTemp;
	private double mWindSpeedBF;
	private String mWindChillTemp;
	
	public WindChillData() { }

	public int getStationId() {
		return mStationId;
	}

	public void setStationId(int stationId) {
		this.mStationId = stationId;
	}

	public int getStationCode() {
		return mStationCode;
	}

	public void setStationCode(int stationCode) {
		this.mStationCode = stationCode;
	}

	public String getStationName() {
		return mStationName;
	}

	public void setStationName(String stationName) {
		this.mStationName = stationName;
	}

	public String getStationRegion() {
		return mStationRegion;
	}

	public void setStationRegion(String region) {
		this.mStationRegion = region;
	}

	public String getDate() {
		return mDate;
	}

	public void setDate(String date) {
		this.mDate = date;
	}

	public double getTemp() {
		return mTemp;
	}

	public void setTemp(double temp) {
        mTemp = Utilities.roundTo(temp, 1);
	}

	public double getWindSpeedBF() {
		return mWindSpeedBF;
	}

	/**
	 * Multiplies the stored speed by 3.6 and keeps one decimal by rounding tenths with Math.round.
	 * For example, 3.33 gives 11.988, then 119.88 rounds to 120, which gives 12.0.
	 */
	public double getWindSpeedInKmH() {
        double speedKmh;
        speedKmh = mWindSpeedBF * 3.6;
        speedKmh = Math.round(speedKmh * 10);
        speedKmh = speedKmh / 10;

        return speedKmh;
    }

	/**
	 * Uses the same roundTo step as setTemp, so getWindSpeedInKmH works from the already rounded
	 * value.
	 */
	public void setWindSpeedBF(double windSpeedBF) {
		this.mWindSpeedBF = Utilities.roundTo(windSpeedBF, 1);
	}

	public String getWindChillTemp() {
		return mWindChillTemp;
	}

	public void setWindChillTemp(String windChillTemp) {
		this.mWindChillTemp = windChillTemp;
	}

}
