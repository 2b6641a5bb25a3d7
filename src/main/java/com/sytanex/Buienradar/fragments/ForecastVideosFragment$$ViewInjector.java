/*
 * Wires the four view fields of ForecastVideosFragment: inject fills the time label, preview
 * image, play button and video grid from source by resource id through the finder, and reset
 * clears them again.
 */
package com.sytanex.Buienradar.fragments;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.views.HeaderGridView;

public class ForecastVideosFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ForecastVideosFragment target, Object source) {
    target.latestVideoTime = (TextView) finder.a(source, 2131624152, "field 'mLatestVideoTime'");
    target.latestVideoPreview = (ImageView) finder.a(source, 2131624153, "field 'mLatestVideoPreview'");
    target.playButton = (ImageButton) finder.a(source, 2131624154, "field 'mPlayButton'");
    target.videoGrid = (HeaderGridView) finder.a(source, 2131624156, "field 'mVideoGrid'");
  }

  /**
   * Sets every injected field to null so the fragment no longer references views it does not show.
   */
  public static void reset(ForecastVideosFragment target) {
    target.latestVideoTime = null;
    target.latestVideoPreview = null;
    target.playButton = null;
    target.videoGrid = null;
  }
}
