/*
 * Binds the configuration toggle to the activity's toggleButton field and makes a click on a
 * second view call saveAndFinish. reset clears only the toggle field and leaves the click listener
 * on its view.
 */
package com.sytanex.Buienradar.activities;

import android.view.View;

import butterknife.ButterKnife;

public class WidgetConfigurationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sytanex.Buienradar.activities.WidgetConfigurationActivity target, Object source) {
    target.toggleButton = (android.widget.ToggleButton) finder.findRequiredView(source, 2131624166, "field 'mToggleButton'");
    View view;
    view = (View) finder.findRequiredView(source, 2131624167, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.saveAndFinish();
        }
      });
  }

  public static void reset(com.sytanex.Buienradar.activities.WidgetConfigurationActivity target) {
    target.toggleButton = null;
  }
}
