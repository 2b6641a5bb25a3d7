package nl.elletec.videoplayer.utils;

import android.content.Context;

import com.comscore.analytics.comScore;

import java.text.Normalizer;
import java.util.HashMap;

import nl.elletec.videoplayer.config.Constants;

/**
 *
 * Helpers for logging views and hidden events to comScore.
 *
 */
public class ComScoreUtils {

	/**
	 * Each constant maps to the rtl_type value "home", "index" or "article"; a null type sends an
	 * empty rtl_type.
	 */
	public static enum RTL_TYPE {
		HOME, INDEX, ARTICLE
	}

	/**
	 * method to log a view to comscore (= activity coming active)
	 * 
	 * @param activityName
	 * @param context
	 * @param type
	 */
	public static void logView(String activityName, Context context, RTL_TYPE type) {
		// A logType of 1 sends a view and 2 sends a hidden event; the String-only overloads report
		// uuid, title and source as unknown.
		logType(activityName, null, null, null, 1, context, type, null, null);
	}

	public static void logView(String activityName, Context context, RTL_TYPE type, String streamPlaying,
			String serverStream) {
		logType(activityName, null, null, null, 1, context, type, streamPlaying, serverStream);
	}

	public static void logView(final String activityName, final String uuid, final String title, final String jestalkey, final Context context, final RTL_TYPE type) {
		logType(activityName, uuid, title, jestalkey, 1, context, type, null, null);
	}

	public static void logHidden(String activityName, Context context, RTL_TYPE type) {
		logType(activityName, null, null, null, 2, context, type, null, null);
	}

	public static void logHidden(final String activityName, final String uuid, final String title, final String jestalkey, final Context context,
			final RTL_TYPE type) {
		logType(activityName, uuid, title, jestalkey, 2, context, type, null, null);
	}

	/**
	 * method to send a comscore call
	 * 
	 * @param activityName
	 * @param uuid
	 * @param title
	 * @param jestalkey
	 * @param logType
	 *            type 1: send a view , type 2: send a hidden
	 */
	private static void logType(String activityName, final String uuid, final String title, final String jestalkey,
			final int logType, final Context context, final RTL_TYPE type, final String streamPlaying,
			final String serverStream) {
		HashMap<String, String> map = new HashMap<String, String>();
		String userId = Constants.mSettings.getRTL_ID();

		String rtlType = "";
		if (type == RTL_TYPE.HOME) {
			rtlType = "home";
		} else if (type == RTL_TYPE.INDEX) {
			rtlType = "index";
		} else if (type == RTL_TYPE.ARTICLE) {
			rtlType = "article";
		}

		map.put("rtl_nav", activityName);
		map.put("rtl_s4mtag", "");

		if (Constants.mSettings.isKidsModusOn())
			map.put("rtl_settings", "children=yes");
		map.put("rtl_type", rtlType);

		// An empty RTL id counts as no user, so rtl_userid becomes "unknown" and rtl_mp becomes
		// "0".
		if (userId != null && userId.length() > 0) {
			map.put("rtl_userid", userId);
			map.put("rtl_mp", "1");
		} else {
			map.put("rtl_userid", "unknown");
			map.put("rtl_mp", "0");
		}

		if (uuid != null)
			map.put("rtl_uuid", uuid);
		else
			map.put("rtl_uuid", "unknown");

		if (title != null) {
			map.put("rtl_titel", title);
			// c8 is only set when a title exists. For example, "Goede Tijden" becomes
			// "goedetijden".
			map.put("c8", getSafeString(title));
		} else
			map.put("rtl_titel", "unknown");

		// The literal "unknown" falls back to "rtlxl", the same as null.
		if (jestalkey == null || jestalkey.equals("unknown"))
			map.put("rtl_source", "rtlxl");
		else
			map.put("rtl_source", jestalkey);

		if (streamPlaying != null) {
			map.put("rtl_sync_source", streamPlaying);
		}

		if (serverStream != null) {
			map.put("rtl_sync_zender", serverStream);
		}

		map.put("name", activityName);

		if (Constants.mSettings.isStreamingAdsDisabled())
			map.put("rtl_noad", "y");
		else
			map.put("rtl_noad", "n");

		// The timestamp is sent as epoch milliseconds in decimal.
		map.put("ns__t", "" + System.currentTimeMillis());
		map.put("rtl_zender", "unknown");
		map.put("ns_ap_bi", "nl.elletec.xl");

		// Any value other than 1 sends a hidden event.
		if (logType == 1)
			comScore.view(map);
		else
			comScore.hidden(map);
	}

	/**
	 * returns a safe string for the input string. Uses lowercase,
	 * alphanumeric characters.
	 * 
	 * @param str
	 *            the string
	 * @return the safe string
	 */
	public static String getSafeStringSpacesAsDash(final String str) {
		// A null input gives "", and so does getSafeString.
		if (str == null) {
			return "";
		}
		// For example, "Café Noir!" becomes "cafe_noir": NFD splits é into e plus an accent, and
		// the accent is dropped. Runs of "__" collapse in a single pass, so three spaces still
		// leave two underscores.
		return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").replaceAll(" ", "_")
				.replaceAll("__", "_").replaceAll("[^a-zA-Z0-9_.-]+", "").toLowerCase();
	}

	/**
	 * returns a safe string without underscores
	 * 
	 * @param str
	 * @return the safe string
	 */
	public static String getSafeString(final String str) {
		// For example, "Café Noir!" becomes "cafenoir".
		return getSafeStringSpacesAsDash(str).replaceAll("_", "");
	}

}
