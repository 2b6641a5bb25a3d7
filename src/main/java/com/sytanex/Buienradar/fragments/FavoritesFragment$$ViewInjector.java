/*
 * Binds the four view fields of FavoritesFragment. inject casts the value returned for each layout
 * id to the field's type (ViewFlipper, DragSortListView, TextView and StickyListHeadersListView)
 * and assigns it. reset sets the same four fields to null so the fragment stops holding those
 * views. If the view at any id has a different type, that cast throws ClassCastException.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.dslv.DragSortListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FavoritesFragment$$ViewInjector {
  public static void inject(Finder finder, final FavoritesFragment target, Object source) {
    View view;
    view = finder.a(source, R.id.viewFlipper, "field 'viewFlipper'");
    target.viewFlipper = (ViewFlipper) view;
    view = finder.a(source, R.id.sortablelist, "field 'sortableList'");
    target.sortableList = (DragSortListView) view;
    view = finder.a(source, R.id.maxFavoritesCount, "field 'maxFavoritesCount'");
    target.maxFavoritesCount = (TextView) view;
    view = finder.a(source, R.id.stickyfavorites, "field 'favoritesStickyList'");
    target.favoritesStickyList = (StickyListHeadersListView) view;
  }

  public static void reset(FavoritesFragment target) {
    target.viewFlipper = null;
    target.sortableList = null;
    target.maxFavoritesCount = null;
    target.favoritesStickyList = null;
  }
}
