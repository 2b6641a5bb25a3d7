/*
 * Binds the splash screen's two image views onto the activity's fields by looking them up by
 * resource id, and reset sets both fields back to null so the activity no longer holds the views.
 */
package com.sytanex.Buienradar.activities;

import butterknife.ButterKnife;

public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sytanex.Buienradar.activities.SplashActivity target, Object source) {
    target.logo = (android.widget.ImageView) finder.findRequiredView(source, 2131624225, "field 'logo'");
    target.plus = (android.widget.ImageView) finder.findRequiredView(source, 2131624238, "field 'plus'");
  }

  public static void reset(com.sytanex.Buienradar.activities.SplashActivity target) {
    target.logo = null;
    target.plus = null;
  }
}
