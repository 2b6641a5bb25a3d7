/*
 * Finds the player container FrameLayout by its id and stores it in the activity; unbind clears it
 * again. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if the view is missing or has another type. unbind nulls its activity reference first, so
 * a second call throws IllegalStateException.
 */
package nl.elletec.buienradar.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity activity;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.activity = target;

    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.activity_video_player_container, "field 'mVideoPlayerContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mVideoPlayerContainer = null;
  }
}
