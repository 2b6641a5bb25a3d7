/*
 * Passive holder for a text forecast: two URLs, a title, a time, a summary and the forecast text,
 * plus WeatherRowData slots for the five days from tomorrow on. Every field starts null and
 * nothing is derived or checked, so callers must fill in the values before reading them.
 */
package com.sytanex.Buienradar.models;

/**
 * NL weer forecast
 */
public class WeatherNlData {

    /**
     * The primary and backup URLs are kept side by side; this class never chooses between them.
     */
    private String mUrl;
    private String mUrlBackup;

    private String mTitle;
    private String mTime;
    private String mSummary;
    /**
     * Exposed through getForecast and setForecast rather than through a Txt accessor.
     */
    private String mTxt;

    /**
     * The day slots are independent of one another, and any of them stays null until its setter is
     * called.
     */
    private WeatherRowData mTomorrow;
    private WeatherRowData mAfterTomorrow;
    private WeatherRowData mDayPlus3;
    private WeatherRowData mDayPlus4;
    private WeatherRowData mDayPlus5;

    public WeatherNlData() {}

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getUrlBackup() {
        return mUrlBackup;
    }

    public void setUrlBackup(String urlBackup) {
        this.mUrlBackup = urlBackup;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String summary) {
        this.mSummary = summary;
    }

    public String getForecast() {
        return mTxt;
    }

    public void setForecast(String forecast) {
        this.mTxt = forecast;
    }

    public void setTomorrow(WeatherRowData tomorrow) {
        this.mTomorrow = tomorrow;
    }

    public WeatherRowData getTomorrow() {
        return mTomorrow;
    }

    public void setAfterTomorrow(WeatherRowData atomorrow) {
        this.mAfterTomorrow = atomorrow;
    }

    public WeatherRowData getAfterTomorrow() {
        return mAfterTomorrow;
    }

    public void setPlus3(WeatherRowData plus3) {
        this.mDayPlus3 = plus3;
    }

    public WeatherRowData getPlus3() {
        return mDayPlus3;
    }

    public void setPlus4(WeatherRowData plus4) {
        this.mDayPlus4 = plus4;
    }

    public WeatherRowData getPlus4() {
        return mDayPlus4;
    }

    public void setPlus5(WeatherRowData plus5) {
        this.mDayPlus5 = plus5;
    }

    public WeatherRowData getPlus5() {
        return mDayPlus5;
    }
}
