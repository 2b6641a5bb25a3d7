/*
 * Binds the swipe-to-refresh container and the page image view of RadarStaticFragment from an
 * inflated source, failing if either id is missing, and sets both fields back to null on reset.
 */
package com.sytanex.Buienradar.fragments;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

public class RadarStaticFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RadarStaticFragment target, Object source) {
    target.pullableContainer = (CustomSwipeToRefresh) finder.findRequiredView(source, R.id.content_scroll_view, "field 'pullableContainer'");
    target.mapView = (ImageView) finder.findRequiredView(source, R.id.page_image, "field 'mapView'");
  }

  public static void reset(RadarStaticFragment target) {
    target.pullableContainer = null;
    target.mapView = null;
  }
}
