package nl.elletec.videoplayer.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import nl.elletec.videoplayer.R;

/**
 * util class to help/manage with string actions.
 * 
 */
public class StringUtils {

	private StringUtils() {
	}

	/**
	 * Formats duration to nice human readable string
	 * 
	 * @param duration
	 *            duration in seconds
	 * @return duration formatted with the minutes/seconds or hours/minutes/seconds string resource
	 */
	public static String formatDuration(final Context context, final int duration) {

		// The input is in seconds. For example, 3725 gives 1 h 2 m 5 s and uses the hms string;
		// 125 gives 2 m 5 s and uses the ms string.
		int hours = duration / 3600;
		int minutes = (duration - (hours * 3600)) / 60;
		int seconds = duration - (hours * 3600 + minutes * 60);

		if (hours == 0) {
			return String.format(context.getString(R.string.rtlplayer_details_ms), minutes, seconds);
		} else {
			return String.format(context.getString(R.string.rtlplayer_details_hms), hours, minutes, seconds);
		}
	}

	/**
	 * Gets the nicam url.
	 * 
	 * @param url
	 *            the url
	 * @param nicamChar
	 *            the nicam char
	 * @return the nicam url
	 */
	public static String getNicamUrl(final String url, final String nicamChar, final boolean isNew) {
		if (isNew)
			return url.replace("*", "sd/" + nicamChar + "_w");
		else
			return url.replace("*", "sd/" + nicamChar);
	}

	/**
	 * Gets the image url for given channel.
	 * 
	 * @param apiCallStripImages
	 *            the api call strip images
	 * @param isTablet
	 *            the is tablet
	 * @param channelStr
	 *            the channel str
	 * @param isHdString
	 *            the is hd string
	 * @return the channel url
	 */
	public static String getChannelUrl(final String apiCallStripImages, final boolean isTablet, final String channelStr, final boolean isHdString) {
		String tabletstring = "iphone/";
		String channel;
		if (!TextUtils.isEmpty(channelStr)) {
			// Only the last character is kept. For example, "RTL4" becomes "4", and anything else
			// becomes "RTLXL".
			if (channelStr.endsWith("4") == true || channelStr.endsWith("5") == true || channelStr.endsWith("7") == true || channelStr.endsWith("8") == true) {
				channel = channelStr.substring(channelStr.length() - 1);
			} else {
				channel = "RTLXL";
			}
		} else {
			channel = "RTLXL";
		}

		if (isTablet) {
			tabletstring = "ipad/";
		}

		final String diap = (isHdString) ? "_diap" : "";

		// No separator is added after apiCallStripImages. For example, base + "ipad/4_diap.png".
		return String.format("%s%s%s%s.png", apiCallStripImages, tabletstring, channel, diap);
	}

	/**
	 * Gets the duration.
	 * 
	 * @param duration
	 *            the duration
	 * @return the duration
	 */
	public static String getDuration(final String duration) {
		final StringBuffer buffer = new StringBuffer();
		final String checkedDuration;
		// Anything after the first "." is dropped. For example, "01:05:30.000" becomes "01:05:30".
		if (duration.contains(".")) {
			checkedDuration = duration.substring(0, duration.indexOf("."));
		} else {
			checkedDuration = duration;
		}
		// Parts are read by position as hours:minutes:seconds, so "05:30" means 5 hours 30
		// minutes. Zero parts are skipped.
		final String[] parts = checkedDuration.split(":");
		for (int i = 0; i < parts.length; i++) {
			final String item = parts[i];
			try {
				final int z = Integer.parseInt(item);
				if (z > 0) {
					if (i == 0) {
						buffer.append(z).append(" uur");
					} else if (i == 1) {
						if (buffer.length() > 0) {
							buffer.append(", ");
						}
						buffer.append(z).append(" minuten");
					} else if (i == 2 && buffer.length() == 0) {
						buffer.append(z).append(" seconden");
					}
				}
			} catch (final NumberFormatException e) {
				// non-numeric parts are skipped
			}
		}
		return buffer.toString();
	}

	/**
	 * Converts keys to nicam image urls.
	 * 
	 * @param apiCallNicam
	 *            the api call nicam
	 * @param availableNicams
	 *            the available nicams
	 * @return the array list
	 */
	public static ArrayList<String> convertNicam(final String apiCallNicam, final String availableNicams, final boolean isNew) {
		final ArrayList<String> ret = new ArrayList<>();
		String restant = availableNicams;
		if (!TextUtils.isEmpty(restant)) {
			// "AL" is taken out first, so it comes first in the list and its letters are not also
			// emitted one by one.
			if (restant.contains("AL")) {
				ret.add(getNicamUrl(apiCallNicam, "AL", isNew));
				restant = restant.replace("AL", "");
			}
			String cijfer = "";
			boolean isNum = false;
			// A run of digits forms one key, and every other character is a key of its own. For
			// example, "AL12GS" gives AL, 12, G, S.
			for (int i = 0; i < restant.length(); i++) {
				final char item = restant.charAt(i);

				if (Character.isDigit(item)) {
					cijfer = cijfer + item;
					isNum = true;
				} else {
					if (isNum) {
						ret.add(getNicamUrl(apiCallNicam, cijfer, isNew));
						cijfer = "";
						isNum = false;
					}
					ret.add(getNicamUrl(apiCallNicam, item + "", isNew));
				}
			}
			// digits at the end of the string are not followed by a letter
			if (isNum) {
				ret.add(getNicamUrl(apiCallNicam, cijfer, isNew));
			}
		}
		return ret;
	}

}
