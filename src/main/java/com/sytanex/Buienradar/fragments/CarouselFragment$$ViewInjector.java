/*
 * Wires the carousel fragment's pager and page indicator from the given source. inject casts the
 * View that finder.a returns for each resource id into the matching field, and reset nulls both
 * fields again.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.views.BlockingViewPager;
import com.viewpagerindicator.CirclePageIndicator;

// Generated code from Butter Knife. Do not modify!
public class CarouselFragment$$ViewInjector {
  public static void inject(Finder finder, final CarouselFragment target, Object source) {
    View view;
    view = finder.a(source, 2131624073, "field 'pager'");
    // The cast throws ClassCastException if the layout puts a different view type under this id.
    target.pager = (BlockingViewPager) view;
    view = finder.a(source, 2131624074, "field 'indicator'");
    target.indicator = (CirclePageIndicator) view;
  }

  /**
   * Call this once the view hierarchy is gone so the fragment stops holding its old views.
   */
  public static void reset(CarouselFragment target) {
    target.pager = null;
    target.indicator = null;
  }
}
