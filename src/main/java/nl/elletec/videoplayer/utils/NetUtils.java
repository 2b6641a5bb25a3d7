package nl.elletec.videoplayer.utils;

import android.app.AlertDialog;
import android.content.Context;

import nl.elletec.videoplayer.R;

/**
 * 
 * UTILITY CLASS that shows a dialog when no internet connection is available
 * 
 */
public class NetUtils {
	/**
	 * Holds the last dialog so that repeated calls do not stack copies.
	 */
	private static AlertDialog mDialogShowing;

	/**
	 * method to show a dialog , no internet is available
	 * 
	 * @param context
	 */
	public static void showNoInternetDialog(final Context context) {

		// A new dialog is built only if none exists or the previous one is gone. This must run on
		// the UI thread.
		if (mDialogShowing == null || mDialogShowing.isShowing() == false) {
			mDialogShowing = new AlertDialog.Builder(context)
					.setTitle(context.getString(R.string.rtlplayer_connection_error_no_title))
					.setMessage(context.getString(R.string.rtlplayer_connection_error_no_body))
					.setNeutralButton(context.getString(R.string.rtlplayer_connection_error_no_ok),
							null).show();
		}
	}
}
