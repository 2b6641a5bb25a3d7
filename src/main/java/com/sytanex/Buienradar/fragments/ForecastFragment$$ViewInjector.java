/*
 * Wires the four view fields of ForecastFragment, including the swipe container and the ad holder,
 * to its layout. inject casts the view that finder.a returns for each layout id in source to the
 * field's type. reset nulls the same four fields.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.R;

public class ForecastFragment$$ViewInjector {
  public static void inject(Finder finder, final com.sytanex.Buienradar.fragments.ForecastFragment target, Object source) {
    View view;
    view = finder.a(source, R.id.pullableContainer, "field 'pullableContainer'");
    target.pullableContainer = (com.sytanex.Buienradar.views.CustomSwipeToRefresh) view;
    view = finder.a(source, R.id.headline, "field 'title'");
    target.title = (android.widget.TextView) view;
    view = finder.a(source, R.id.forecast_text, "field 'forecast'");
    target.forecast = (android.widget.TextView) view;
    view = finder.a(source, R.id.ad_holder, "field 'mAdHolder'");
    target.adHolder = (android.widget.FrameLayout) view;
  }

  public static void reset(com.sytanex.Buienradar.fragments.ForecastFragment target) {
    target.pullableContainer = null;
    target.title = null;
    target.forecast = null;
    target.adHolder = null;
  }
}
