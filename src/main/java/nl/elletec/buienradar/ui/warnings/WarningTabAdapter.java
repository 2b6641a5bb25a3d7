/*
 * Supplies the two pages of the warnings pager, with index 0 for today and index 1 for tomorrow.
 * The titles and views are parallel lists in that order. Each WarningView is created once in the
 * constructor and reused. setWarnings pushes new data into the existing views instead of replacing
 * them.
 */
package nl.elletec.buienradar.ui.warnings;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.SplittedWarningDay;
import nl.elletec.buienradar.pojo.WarningDay;

public class WarningTabAdapter extends PagerAdapter {

	private final List<String> titles = new ArrayList<>();
	private List<WarningView> views = new ArrayList<>();
	/**
	 * Starts at -1, meaning no primary page has been reported yet.
	 */
	private int selectedPosition = -1;

	public WarningTabAdapter(Context context) {
		this.titles.add(context.getResources().getString(R.string.radar_timelabel_today));
		this.titles.add(context.getResources().getString(R.string.radar_timelabel_tomorrow));
		views.add(new WarningView(context, WarningDay.TODAY));
		views.add(new WarningView(context, WarningDay.TOMORROW));
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		if (this.selectedPosition != position) {
			this.selectedPosition = position;
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page view itself is the key object, which is why isViewFromObject compares by
		// identity.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles.get(position);
	}

	/**
	 * The argument order matches the constructor: the first view is today's page and the second is
	 * tomorrow's.
	 */
	public void setWarnings(SplittedWarningDay todayWarnings, SplittedWarningDay tomorrowWarnings) {
		views.get(0).setWeatherWarning(todayWarnings);
		views.get(1).setWeatherWarning(tomorrowWarnings);
	}
}
