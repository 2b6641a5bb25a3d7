/*
 * Wires the four view fields of ForecastVideoSmallFragment to its layout: the progress bar,
 * preview image, play button and time label. inject casts the view that finder.a returns for each
 * layout id in source to the field's type, and reset sets the same four fields back to null.
 */
package com.sytanex.Buienradar.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sytanex.Buienradar.R;

public class ForecastVideoSmallFragment$$ViewInjector {
  public static void inject(Finder finder, final com.sytanex.Buienradar.fragments.ForecastVideoSmallFragment target, Object source) {
    View view;
    view = finder.a(source, R.id.loading_control, "field 'loader'");
    target.loader = (android.widget.ProgressBar) view;
    view = finder.a(source, R.id.latest_video_preview, "field 'latestVideoPreview'");
    target.latestVideoPreview = (android.widget.ImageView) view;
    view = finder.a(source, R.id.play_latest_preview, "field 'playButton'");
    target.playButton = (android.widget.ImageButton) view;
    view = finder.a(source, R.id.latest_video_time, "field 'latestVideoTime'");
    target.latestVideoTime = (android.widget.TextView) view;
  }

  public static void reset(com.sytanex.Buienradar.fragments.ForecastVideoSmallFragment target) {
    target.loader = null;
    target.latestVideoPreview = null;
    target.playButton = null;
    target.latestVideoTime = null;
  }
}
