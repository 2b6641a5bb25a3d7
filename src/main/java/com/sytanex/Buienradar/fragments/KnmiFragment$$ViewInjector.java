/*
 * Fills KnmiFragment's swipe container and alert label from source by resource id through the
 * finder; reset sets both back to null once the views are gone.
 */
package com.sytanex.Buienradar.fragments;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

public class KnmiFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, KnmiFragment target, Object source) {
    target.pullableContainer = (CustomSwipeToRefresh) finder.a(source, 2131624083, "field 'pullableContainer'");
    target.alertText = (TextView) finder.a(source, 2131624165, "field 'alert'");
  }

  public static void reset(KnmiFragment target) {
    target.pullableContainer = null;
    target.alertText = null;
  }
}
