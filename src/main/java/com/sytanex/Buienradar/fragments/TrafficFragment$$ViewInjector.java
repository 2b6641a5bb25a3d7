/*
 * Binds the traffic fragment's refresh layout and its sticky-header list to views looked up by id
 * in the source. reset sets both fields back to null.
 */
package com.sytanex.Buienradar.fragments;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TrafficFragment$$ViewInjector {
	public static void inject(butterknife.ButterKnife.Finder finder, final com.sytanex.Buienradar.fragments.TrafficFragment target, Object source) {
		target.swipeLayout = (CustomSwipeToRefresh) finder.findRequiredView(source, R.id.swipe_layout, "field 'pullableContainer'");
		target.trafficList = (StickyListHeadersListView) finder.findRequiredView(source, R.id.list, "field 'mTrafficList'");
	}

	public static void reset(com.sytanex.Buienradar.fragments.TrafficFragment target) {
		target.swipeLayout = null;
		target.trafficList = null;
	}
}
