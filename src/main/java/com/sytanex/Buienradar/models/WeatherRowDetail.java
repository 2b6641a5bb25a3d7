/*
 * Row for one forecast timeslot whose values all stay strings; only the icon name can be replaced
 * after construction. The constructor reduces the timeslot to a bare clock time and keeps the
 * other inputs unchanged.
 */
package com.sytanex.Buienradar.models;

import com.sytanex.Buienradar.utils.TimeUtilities;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Weather forecast data row
 */

public class WeatherRowDetail {
    private final static String TAG = WeatherRowDetail.class.getSimpleName();

    /**
     * Not final because it is assigned in both the try branch and the catch branch.
     */
    private String mTime;
    private final String mTemp;
    private final String mRainMM;
    private final String mRainPerc;
    private final String mWindPerc;
    private final String mSunPerc;

    private String mIconDrawable;

    public WeatherRowDetail(String timeslot,
                            String temperature,
                            String rainMM,
                            String rainExpectation,
                            String windExpectation,
                            String sunExpectation,
                            String weatherImage) {
        try {
            SimpleDateFormat sdf;
            Date date;

            // Expects date and time as yyyyMMdd HH:mm. The HH:mm output drops the date, so a slot
            // ending in 14:05 is stored as "14:05". Any exception keeps the timeslot exactly as
            // given.
            date = TimeUtilities.parseDate(timeslot, "yyyyMMdd HH:mm");

            sdf = new SimpleDateFormat("HH:mm");
            mTime = sdf.format(date);
        } catch(Exception el) {
            mTime = timeslot;
        }

        mTemp = temperature;
        mRainMM = rainMM;
        mRainPerc = rainExpectation;
        mWindPerc = windExpectation;
        mSunPerc = sunExpectation;
        mIconDrawable = weatherImage;
    }
    public String getTimeslot() { return mTime; }
    public String getTemperature() { return mTemp; }
    public String getRainMM() { return mRainMM; }
    public String getRainExpectation() { return mRainPerc; }
    public String getWind2Expectation() { return mWindPerc; }
    public String getSunExpectation() { return mSunPerc; }
    public String getWeatherIconDrawable() { return mIconDrawable; }
    public void setWeatherIconDrawable(String drawable) { mIconDrawable = drawable; }
}
