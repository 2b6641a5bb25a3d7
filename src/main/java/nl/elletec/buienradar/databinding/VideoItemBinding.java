/*
 * Binds a title TextView and an ImageView from the video_item layout after inflating that layout
 * into a required parent. The parent becomes the binding's root, and bind throws a
 * NullPointerException naming whichever of the two ids is missing first.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView urlVideo;

  private VideoItemBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull ImageView urlVideo) {
    this.rootView = rootView;
    this.title = title;
    this.urlVideo = urlVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming it, because inflation attaches the
    // layout's views to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.video_item, parent);
    // bind searches the whole parent, so the root is the caller's ViewGroup, and earlier children
    // with the same ids would be found first.
    return bind(parent);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url_video;
      ImageView urlVideo = ViewBindings.findChildViewById(rootView, id);
      if (urlVideo == null) {
        break missingId;
      }

      return new VideoItemBinding(rootView, title, urlVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
