/*
 * Builds share text by putting a video uuid into a configured URL template. It sends that text
 * through the system share chooser as a plain-text send intent, then logs a hidden comScore event
 * for the share.
 */
package nl.elletec.videoplayer.utils;

import android.app.Activity;
import android.content.Intent;

import nl.elletec.videoplayer.config.Constants;

/**
 * Sharing util.
 *
 */
public class ShareUtils {

	/**
	 * Share.
	 * 
	 * @param activity
	 *            the activity
	 * @param uuid
	 *            the uuid
	 */
	public static void share(final Activity activity, final String uuid) {
		String shareUrl = Constants.mSettings.getShareVideoURL();
		// With no template configured, an empty text is shared. Otherwise every "{uuid}"
		// occurrence is replaced.
		if (shareUrl == null)
			shareUrl = "";
		else
			shareUrl = shareUrl.replace("{uuid}", uuid);
		shareString(activity, shareUrl);
	}

	/**
	 * Share string.
	 *
	 * @param activity
	 *            the activity
	 * @param string
	 *            the string
	 */
	public static void shareString(final Activity activity, final String string) {
		final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, string != null ? string : "");
		activity.startActivity(Intent.createChooser(sharingIntent, "Deel video"));
		// This runs right after the chooser is launched, so the event is logged whether or not the
		// user completes the share.
		ComScoreUtils.logHidden("share.android", activity, ComScoreUtils.RTL_TYPE.INDEX);

	}

}
