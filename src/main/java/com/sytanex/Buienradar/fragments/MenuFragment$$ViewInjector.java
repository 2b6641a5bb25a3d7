/*
 * Copies the view with the menu groups list id out of an inflated source into
 * MenuFragment.menuList, failing when that id is absent, and sets the field back to null on reset.
 */
package com.sytanex.Buienradar.fragments;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.views.AnimatedExpandableListView;

public class MenuFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MenuFragment target, Object source) {
    target.menuList = (AnimatedExpandableListView) finder.findRequiredView(source, R.id.menu_groups_list, "field 'menuList'");
  }

  public static void reset(MenuFragment target) {
    target.menuList = null;
  }
}
