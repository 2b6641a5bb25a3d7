/*
 * Binds the four view fields of a VideoOverviewAdapter.ViewHolder to views in one inflated item
 * layout, and nulls them again on unbind. The holder's constructor triggers this binding through
 * ButterKnife.bind. Both item layouts the adapter inflates must contain all four ids, because each
 * lookup is required.
 */
package nl.elletec.buienradar.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valraro.tfimageview.TFImageView;

import nl.elletec.buienradar.R;

public class VideoOverviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoOverviewAdapter.ViewHolder target;

  @UiThread
  public VideoOverviewAdapter$ViewHolder_ViewBinding(VideoOverviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.video_item_thumbnail, "field 'thumbnail'", TFImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.video_item_play_icon, "field 'play'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.video_item_text, "field 'title'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.video_item_video_framelayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoOverviewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws; the binding holds a reference to the holder only until unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.play = null;
    target.title = null;
    target.frameLayout = null;
  }
}
