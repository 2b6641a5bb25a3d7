/*
 * Holds direct references to the layout's views, so callers need no findViewById. The constructor
 * only stores what it is given, so the views must already exist when it is called.
 */
package com.valraro.tfkplayer.exo.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the tfk_exo layout, which TFKExoPlayer inflates into itself.
 */
public final class TfkExoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout adOverlay;

  @NonNull
  public final AspectRatioFrameLayout layout;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The arguments are stored as given, and nothing here inflates or checks them, so the NonNull
   * annotations are the caller's promise.
   */
  public TfkExoBinding(@NonNull View rootView, @NonNull FrameLayout adOverlay, @NonNull AspectRatioFrameLayout layout,
      @NonNull SubtitleView subtitleView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.adOverlay = adOverlay;
    this.layout = layout;
    this.subtitleView = subtitleView;
    this.surfaceView = surfaceView;
  }

  /**
   * Returns the view the binding was built from, which is the one to attach to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
