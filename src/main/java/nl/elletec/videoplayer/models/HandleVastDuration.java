/*
 * Fetches a VAST XML document through RTLVolleyManager, reads the text of the first Duration
 * element with XPath and converts it to milliseconds. Each outcome ends in parseResponse, which
 * calls the completion handler with the parsed value, or with the 20 second default when the URL
 * is null or empty, the request fails, the XML does not parse or the text does not match the
 * pattern. The URL and ad location are kept in fields so the handler gets them back from the
 * asynchronous callback.
 */
package nl.elletec.videoplayer.models;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import nl.elletec.videoplayer.net.RTLVolleyManager;

import org.w3c.dom.Document;

public class HandleVastDuration extends BaseModel {
	private final String TAG = "HandleVastDuration";
	/**
	 * Fallback duration in milliseconds, 20 seconds, handed to the handler whenever no valid
	 * duration is found.
	 */
	private final long VAST_DURATION = 20000L;
	private String mVastUrl = null;
	private String mAdLocation = null;
	/**
	 * Compiled once per instance and reused by every dateParseRegExp call.
	 */
	private Pattern pattern = Pattern.compile("\\s*(\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d{3}))?\\s*");
	private FetchVastDurationCompletionHandler mCompletionHandler = null;

	public HandleVastDuration(Activity activity, FetchVastDurationCompletionHandler completionHandler) {
		super(activity);
		this.mCompletionHandler = completionHandler;
	}

	public void fetchVastDuration(String vastUrl, Context context, String adLocation) {

		// Stored before the request because parseResponse reads them later; a second fetch on the
		// same instance overwrites them, so an earlier response would report the newer values.
		this.mAdLocation = adLocation;
		this.mVastUrl = vastUrl;
		
		// A null or empty URL skips the network and reports the default immediately, within this
		// call.
		if (vastUrl != null && !vastUrl.equalsIgnoreCase("")) {
			RTLVolleyManager.getInstance().getStringFromUrl(new RTLVolleyManager.StringResponseListener() {

				@Override
				public void onResponse(String responseString) {
					try {
						Document doc = _documentFromString(responseString);
						if (doc != null) {
							XPath xPath = XPathFactory.newInstance().newXPath();

							// The following retrieves the ad duration
							String duration = (String) xPath.evaluate("//Duration", doc, XPathConstants.STRING);
							// A STRING XPath result is the text of the first Duration node in
							// document order, or an empty string when there is none; an empty
							// string fails the pattern and so also falls back to the default.
							if (duration == null) {
								parseResponse(null);
							} else {
								parseResponse(duration);
							}
						} else {
							parseResponse(null);
						}
					} catch (XPathExpressionException e) {
						parseResponse(null);
					} catch (Exception e) {
						parseResponse(null);
					}
				}

			}, new RTLVolleyManager.ErrorListener() {

				@Override
				public void onErrorResponse(String error) {
					parseResponse(null);
				}
			}, vastUrl, _androidContext);
		} else {
			parseResponse(null);
		}

	}

	private void parseResponse(String responseString) {

		if (responseString == null) {
			Log.e(TAG, "HandleVastDuration Unable to get vast duration result ");
			this.mCompletionHandler.onFetchVastDurationComplete(VAST_DURATION, this.mVastUrl, this.mAdLocation);
		} else {
			try {				
				// For example "00:00:15.500" gives 15 * 1000 + 500 = 15500.
				long timeInMillis = dateParseRegExp(responseString);				
				this.mCompletionHandler.onFetchVastDurationComplete(timeInMillis ,this.mVastUrl, this.mAdLocation);
			} catch (Exception e) {
				this.mCompletionHandler.onFetchVastDurationComplete(VAST_DURATION, this.mVastUrl, this.mAdLocation);
				Log.e(TAG, "HandleVastDuration Unable to parse duration result " + responseString);
			}
		}
	}

	public interface FetchVastDurationCompletionHandler {
		public void onFetchVastDurationComplete(long vastDuration, String vastUrl, String adLocation);
	}

	public long dateParseRegExp(String date) {
		Matcher m = pattern.matcher(date);
		// The whole string must be HH:MM:SS with two digits each, optionally followed by a .mmm
		// fraction and surrounded by whitespace; anything else throws. Example: 00:01:30 gives 90000.
		if (m.matches()) {
			// The fraction group is added as plain milliseconds, which holds because the pattern
			// admits exactly three digits there.
			return Long.parseLong(m.group(1)) * 3600000 + Long.parseLong(m.group(2)) * 60000 + Long.parseLong(m.group(3))  * 1000
					+ (m.group(4) != null ? Long.parseLong(m.group(4)) : 0L);
		} else {
			throw new IllegalArgumentException("Invalid format " + date);
		}
	}

}
