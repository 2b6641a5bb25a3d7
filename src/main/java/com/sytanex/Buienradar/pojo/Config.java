/*
 * Plain holder for app configuration: base URLs for several services, plus flags and texts that
 * report whether the app is blocked or an update is available or required.
 */
package com.sytanex.Buienradar.pojo;

public class Config
{
	public String mastURLString;
	public String channelconBaseURL;
	public String SitestatStreamsenseURL;
	public String SitestatVideoviewURL;
	public String SitestatDisplayURL;
	public String S4mBaseURL;
	public String ThumbURL;
	public String CoverURL;

	public String updateURL;
	public boolean appBlocked;
	public boolean updateRequired;
	public boolean appUpdateAvailable;
	public String updateText;
	public String appBlockedReason;
}
