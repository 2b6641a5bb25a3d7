/*
 * Video item record with two derived views: isLocked decides from its timeframes whether a tariff
 * applies now, and getPixelUrl turns the marketing_params entry labelled pixel_url into a tracking
 * URL built on a given base. getSafeStringSpacesAsDash normalises parameter values for that URL,
 * and DateComperator orders items newest first.
 */
package nl.elletec.videoplayer.pojo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.text.Normalizer;
import java.util.Comparator;
import java.util.List;

import nl.elletec.videoplayer.utils.UIUtils;

public class Material {

	public String uuid;
	public String classname;
	public String title;
	public String synopsis;
	public String duration;
	public String videopath;
	public String image;
	public String nicam;
	public String user_rating;
	public String keywords;
	public String station;
	public List<Timeframe> ddr_timeframes;
	public List<MarketingParams> marketing_params;
	public String videofile;
	public String abstract_key;
	public String episode_key;
	public String season_key;
	public long original_date;
	public long display_date;
	public String ddr_audience;
	public boolean ddr_allow_sharing;
	public int myrtl_added_date;

	/**
	 * Returns true once any timeframe with a tariff above 0 covers the current second, bounds
	 * exclusive; a stop of 0 leaves the frame without an end.
	 */
	public boolean isLocked() {
		boolean isLocked = false;
		if (ddr_timeframes == null) {
			return false;
		}

		if (ddr_timeframes.size() == 0) {
			return false;
		}

		// Divided by 1000 because Timeframe start and stop hold seconds, so 5000 ms becomes 5.
		long currentTimestamp = System.currentTimeMillis() / 1000L;

		for (Timeframe timeFrame : ddr_timeframes) {
			if (timeFrame.stop > 0) {
				if (currentTimestamp > timeFrame.start && currentTimestamp < timeFrame.stop) {
					if (timeFrame.tariff > 0) {
						return true;
					}
				}
			} else {
				if (currentTimestamp > timeFrame.start) {
					if (timeFrame.tariff > 0) {
						return true;
					}
				}
			}
		}

		return isLocked;
	}

	/**
	 * Returns null unless marketing_params holds a non-empty pixel_url entry and base_url is
	 * non-empty; otherwise it builds base_url plus that URL's query, then fixed view parameters,
	 * then every rtl_ or sko_ entry, and ends with c8, nlziet and rtl_userid.
	 */
	public String getPixelUrl(Context context, String svod, String base_url, String user_id, String rtl_pp) {
		String originalUrl = null;
		if (marketing_params != null && !marketing_params.isEmpty()) {
			for (MarketingParams params : marketing_params) {
				// The first pixel_url label wins, and the loop stops there.
				if (params.label.equals("pixel_url")) {
					originalUrl = params.value;
					break;
				}
			}

			if (!TextUtils.isEmpty(originalUrl)) {
				// parse the original URL.
				Uri uri = Uri.parse(originalUrl);
				if (!TextUtils.isEmpty(base_url)) {
					originalUrl = base_url;

					// The query is appended directly, so base_url must supply its own separator:
					// base B? and query a=1 give B?a=1.
					originalUrl += uri.getQuery();

					originalUrl += "&type=view";
					originalUrl += "&ns_ts=" + (System.currentTimeMillis());
					originalUrl += "&rtl_pp=" + rtl_pp;
					originalUrl += "&rtl_svod=none";
					originalUrl += "&c2=0";
					originalUrl += "&rtl_os=android";
					originalUrl += "&rtl_device=" + (UIUtils.isXLTablet(context) ? "tablet" : "phone");
					originalUrl += "&rtl_noad=n";
					String c8_val = "c8=unknown";
					String nlziet_val = "&nlziet=unknown";
					String userid_val = "&rtl_userid=unknown";
					// c8 and nlziet entries only replace the defaults, so the last match counts
					// and each value is appended once at the end.
					for (MarketingParams params : marketing_params) {
						if (params.label.startsWith("c8")) {
							c8_val = "c8=" + params.value;
						}
						if (params.label.startsWith("nlziet")) {
							nlziet_val = "&nlziet=" + params.value;
						}
						if (params.label.startsWith("rtl_") || params.label.startsWith("sko_")) {
							if (params.label.equals("rtl_context")) { // material "keyword"
								originalUrl += "&" + params.label + "=" + keywords;
							} else if (params.label.equals("rtl_userid")) {
								// The entry's own value is ignored; the user_id argument decides,
								// falling back to unknown when it is empty.
								userid_val = !TextUtils.isEmpty(user_id) ? "&rtl_userid=" + user_id : "&rtl_userid=unknown";
							} else if (params.label.equals("rtl_mp")) {
								// Sets 1 when a user_id is given and 0 otherwise, whatever the
								// entry's value.
								originalUrl += !TextUtils.isEmpty(user_id) ? "&rtl_mp=1" : "&rtl_mp=0";
							} else if (params.label.equals("rtl_titel")) {
								 originalUrl += "&" + params.label + "=" + Uri.encode(params.value);
							} else {
								// Remaining values pass through getSafeStringSpacesAsDash, whereas
								// rtl_titel above is percent-encoded by Uri.encode instead.
								originalUrl += "&" + params.label + "=" + getSafeStringSpacesAsDash(params.value);
							}
						}
					}

					// append c8, nlziet and rtl_userid
					originalUrl += "&" + c8_val;
					originalUrl += nlziet_val;
					originalUrl += userid_val;
					return originalUrl;
				}
			}
		}

		return null;
	}

	/**
	 * Strips diacritics, replaces spaces with underscores, removes any other
	 * unsafe characters and sets lowercase.
	 */
	public static String getSafeStringSpacesAsDash(String param) {
		if (param == null)
			return "";

		// NFD splits accented letters into a base letter plus a combining mark, so stripping
		// non-ASCII keeps the base: Café Noir becomes cafe_noir. The single __ pass only shortens
		// runs, so three spaces still leave two underscores.
		String temp = Normalizer.normalize(param, Normalizer.Form.NFD);
		String result = temp.replaceAll("[^\\p{ASCII}]", "").replaceAll(" ", "_").replaceAll("__", "_").replaceAll("[^a-zA-Z0-9_.-]+", "")
				.toLowerCase();

		return result;
	}

	/**
	 * Sorts newest first by myrtl_added_date, or by original_date cast to int when that field is 0
	 * or less.
	 */
	public static class DateComperator implements Comparator<Material> {

		@Override
		public int compare(Material object1, Material object2) {
			int lhs_date = object1.myrtl_added_date > 0 ? object1.myrtl_added_date : (int) object1.original_date;
			int rhs_date = object2.myrtl_added_date > 0 ? object2.myrtl_added_date : (int) object2.original_date;

			// Right minus left gives descending order: dates 100 and 200 return 100, putting the
			// 200 item first.
			return rhs_date - lhs_date;
		}
	}
}
