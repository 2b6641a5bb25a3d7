/*
 * Binds the rain graph fragment's three view fields to views looked up by id in the source, and
 * clears them again. inject must run before the fragment touches those fields. reset sets all
 * three back to null, so the fragment keeps no view references after it.
 */
package com.sytanex.Buienradar.fragments;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;
import com.sytanex.Buienradar.views.LocationSelector;
import com.sytanex.Buienradar.views.RainTotalView;

public class RainGraphFragment$$ViewInjector {
	public static void inject(butterknife.ButterKnife.Finder finder, final com.sytanex.Buienradar.fragments.RainGraphFragment target, Object source) {
		target.rainTotalView = (RainTotalView) finder.findRequiredView(source, R.id.rainTotalView, "field 'mRainTotalView'");
		target.locationSelector = (LocationSelector) finder.findRequiredView(source, R.id.locationSelector, "field 'mLocationSelector'");
		target.swipeLayout = (CustomSwipeToRefresh) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'");
	}

	public static void reset(com.sytanex.Buienradar.fragments.RainGraphFragment target) {
		target.rainTotalView = null;
		target.locationSelector = null;
		target.swipeLayout = null;
	}
}
