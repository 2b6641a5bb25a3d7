/*
 * Binds the two view fields of CurrentWindChillFragment. inject casts the values returned for
 * R.id.main_container and R.id.stickyList to CustomSwipeToRefresh and StickyListHeadersListView
 * and assigns them. reset sets both fields back to null.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CurrentWindChillFragment$$ViewInjector {
  public static void inject(Finder finder, final CurrentWindChillFragment target, Object source) {
    View view;
    view = finder.a(source, R.id.main_container, "field 'pullableContainer'");
    target.pullableContainer = (CustomSwipeToRefresh) view;
    view = finder.a(source, R.id.stickyList, "field 'stickyList'");
    target.stickyList = (StickyListHeadersListView) view;
  }

  public static void reset(CurrentWindChillFragment target) {
    target.pullableContainer = null;
    target.stickyList = null;
  }
}
