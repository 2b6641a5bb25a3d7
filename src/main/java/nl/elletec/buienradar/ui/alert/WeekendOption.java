/*
 * Lists the three weekend choices for an alert, each pairing a short and a full string resource
 * used to describe it.
 */
package nl.elletec.buienradar.ui.alert;

import android.support.annotation.StringRes;

import nl.elletec.buienradar.R;

public enum WeekendOption
{
	DIFFERENT(R.string.alert_option_weekend_different_time_short, R.string.alert_option_weekend_different_time_short),
	SAME(R.string.alert_option_weekend_same_time_short, R.string.alert_option_weekend_same_time_full),
	NOT(R.string.alert_detail_not_in_weekend, R.string.alert_detail_not_in_weekend_full);

	/**
	 * Both values are string resource ids, not text; callers turn them into text through
	 * Resources.
	 */
	@StringRes
	public final int shortDescription;

	@StringRes
	public final int fullDescription;

	WeekendOption(int shortDescription, int fullDescription)
	{
		this.shortDescription = shortDescription;
		this.fullDescription = fullDescription;
	}
}
