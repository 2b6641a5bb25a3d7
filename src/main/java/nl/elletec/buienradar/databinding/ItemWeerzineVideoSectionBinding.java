/*
 * Gives typed access to the views of the item_weerzine_video_section layout: a details TextView, a
 * VideoView and the weervideos bar with its title, meer text and two dividers. The inflate
 * overloads create the tree and defer to bind, which finds seven required descendants in order and
 * throws on the first absent one. Because of that, a returned binding never holds a null field.
 * The root is taken to be a ConstraintLayout.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.video.view.VideoView;

public final class ItemWeerzineVideoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDetails;

  /**
   * Typed as the VideoView from the ui.video.view package, so the view carrying video_view in the
   * layout must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout weervideosBar;

  @NonNull
  public final View weervideosBarHorizontalDivider;

  @NonNull
  public final TextView weervideosBarMeer;

  @NonNull
  public final TextView weervideosBarTitle;

  @NonNull
  public final View weervideosBarVerticalDivider;

  private ItemWeerzineVideoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoDetails, @NonNull VideoView videoView,
      @NonNull LinearLayout weervideosBar, @NonNull View weervideosBarHorizontalDivider,
      @NonNull TextView weervideosBarMeer, @NonNull TextView weervideosBarTitle,
      @NonNull View weervideosBarVerticalDivider) {
    this.rootView = rootView;
    this.videoDetails = videoDetails;
    this.videoView = videoView;
    this.weervideosBar = weervideosBar;
    this.weervideosBarHorizontalDivider = weervideosBarHorizontalDivider;
    this.weervideosBarMeer = weervideosBarMeer;
    this.weervideosBarTitle = weervideosBarTitle;
    this.weervideosBarVerticalDivider = weervideosBarVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weerzine_video_section, parent, false);
    // Attaching by hand keeps the return value of inflate as the new root, which bind needs;
    // inflating with attachToRoot true would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineVideoSectionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw, leaving id set to the view
    // that was missing. With video_details present but video_view absent, id holds video_view's id
    // when the exception is built.
    missingId: {
      id = R.id.video_details;
      TextView videoDetails = ViewBindings.findChildViewById(rootView, id);
      if (videoDetails == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.weervideos_bar;
      LinearLayout weervideosBar = ViewBindings.findChildViewById(rootView, id);
      if (weervideosBar == null) {
        break missingId;
      }

      id = R.id.weervideos_bar_horizontal_divider;
      View weervideosBarHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (weervideosBarHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.weervideos_bar_meer;
      TextView weervideosBarMeer = ViewBindings.findChildViewById(rootView, id);
      if (weervideosBarMeer == null) {
        break missingId;
      }

      id = R.id.weervideos_bar_title;
      TextView weervideosBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (weervideosBarTitle == null) {
        break missingId;
      }

      id = R.id.weervideos_bar_vertical_divider;
      View weervideosBarVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (weervideosBarVerticalDivider == null) {
        break missingId;
      }

      // rootView is cast only here, once all views exist, so a root of the wrong type surfaces as
      // a ClassCastException rather than the missing-view message.
      return new ItemWeerzineVideoSectionBinding((ConstraintLayout) rootView, videoDetails,
          videoView, weervideosBar, weervideosBarHorizontalDivider, weervideosBarMeer,
          weervideosBarTitle, weervideosBarVerticalDivider);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
