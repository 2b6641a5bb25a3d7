/*
 * Plain holder for a video entry. Two setters reformat their input for display, the publish date
 * and the duration, and each falls back to the raw input when it cannot be converted.
 */
package com.sytanex.Buienradar.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoItem {
	
	private int mId;
	private String mVideoUrl;
	private String mTitle;
	private String mPubDate;
	private String mThumb;
	private String mDuration;
	
	public VideoItem() {}
	
	public int getId() {
		return mId;
	}

	public void setId(int id) {
		this.mId = id;
	}

	public String getVideoUrl() {
		return mVideoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.mVideoUrl = videoUrl;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public String getPubDate() {
		return mPubDate;
	}

	/**
	 * Parses an English date with weekday and zone name, then stores it as dd-MM-yyyy HH:mm in the
	 * device's default time zone; on ParseException the text is kept unchanged.
	 */
	public void setPubDat(String pubDat) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
			Date dt = sdf.parse(pubDat);
		    sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
		    mPubDate = sdf.format(dt);
		} catch(ParseException pe) {
			mPubDate = pubDat;
		}
	}

	public String getThumb() {
		return mThumb;
	}

	public void setThumb(String thumb) {
		this.mThumb = thumb;
	}

	public String getDuration() {
		return mDuration;
	}

	/**
	 * Reads whole seconds and stores zero-padded minutes and seconds followed by " min". For
	 * example, "125" gives 2 minutes and 5 seconds, so "02:05 min". Any exception, such as
	 * non-numeric input, keeps the raw text.
	 */
	public void setDuration(String duration) {
		try {
			int time = Integer.valueOf(duration);
			int minutes = time / 60;
			int seconds = time - (minutes * 60);
			StringBuilder sb = new StringBuilder();
			sb.append("");
			if ( minutes < 10 ) {
				sb.append("0" + minutes);
			} else {
				sb.append(minutes);
			}
			sb.append(":");
			if ( seconds < 10 ) {
				sb.append("0" + seconds);
			} else {
				sb.append(seconds);
			}
			sb.append(" min");
			mDuration = sb.toString();
		} catch (Exception e) {
			mDuration = duration;
		}
	}
	
	
}
