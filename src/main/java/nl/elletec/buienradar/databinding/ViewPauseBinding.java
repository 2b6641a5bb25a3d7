/*
 * Binds the four views of the view_pause layout under a ConstraintLayout root. The inflate
 * overloads create the tree and pass its root to bind. bind finds each child by id in order and
 * either returns a binding holding all of them or throws, naming the first one missing.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewPauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxPause;

  @NonNull
  public final LinearLayout boxTop;

  @NonNull
  public final ImageView imagePause;

  @NonNull
  public final SwitchCompat switchPause;

  /**
   * Only bind calls this, so each field is guaranteed to be a view that was found.
   */
  private ViewPauseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boxPause,
      @NonNull LinearLayout boxTop, @NonNull ImageView imagePause,
      @NonNull SwitchCompat switchPause) {
    this.rootView = rootView;
    this.boxPause = boxPause;
    this.boxTop = boxTop;
    this.imagePause = imagePause;
    this.switchPause = switchPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller gets a detached root to place wherever it
    // likes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which is what bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_pause, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPauseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order box_pause, box_top, image_pause, switch_pause; the first
      // absent one is reported.
      id = R.id.box_pause;
      TextView boxPause = ViewBindings.findChildViewById(rootView, id);
      if (boxPause == null) {
        break missingId;
      }

      id = R.id.box_top;
      LinearLayout boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
        break missingId;
      }

      id = R.id.image_pause;
      ImageView imagePause = ViewBindings.findChildViewById(rootView, id);
      if (imagePause == null) {
        break missingId;
      }

      id = R.id.switch_pause;
      // Must be a SwitchCompat or a subclass of it, or the assignment throws ClassCastException.
      SwitchCompat switchPause = ViewBindings.findChildViewById(rootView, id);
      if (switchPause == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, and it is checked only after
      // all four children are found.
      return new ViewPauseBinding((ConstraintLayout) rootView, boxPause, boxTop, imagePause,
          switchPause);
    }
    // Reached only by a break, so id is the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
