/*
 * Holds typed references to the views of the view_jam_header layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. The fields are final and set once by the
 * private constructor, so callers read them directly, along with getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewJamHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jamHeaderCountImage;

  @NonNull
  public final LinearLayout jamHeaderCountLayout;

  @NonNull
  public final TextView jamHeaderCountText;

  @NonNull
  public final ImageView jamHeaderLengthImage;

  @NonNull
  public final LinearLayout jamHeaderLengthLayout;

  @NonNull
  public final TextView jamHeaderLengthText;

  @NonNull
  public final ImageView jamHeaderLogo;

  /**
   * Private so that bind is the only way to get an instance, which means every field holds a view
   * that was actually found.
   */
  private ViewJamHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView jamHeaderCountImage, @NonNull LinearLayout jamHeaderCountLayout,
      @NonNull TextView jamHeaderCountText, @NonNull ImageView jamHeaderLengthImage,
      @NonNull LinearLayout jamHeaderLengthLayout, @NonNull TextView jamHeaderLengthText,
      @NonNull ImageView jamHeaderLogo) {
    this.rootView = rootView;
    this.jamHeaderCountImage = jamHeaderCountImage;
    this.jamHeaderCountLayout = jamHeaderCountLayout;
    this.jamHeaderCountText = jamHeaderCountText;
    this.jamHeaderLengthImage = jamHeaderLengthImage;
    this.jamHeaderLengthLayout = jamHeaderLengthLayout;
    this.jamHeaderLengthText = jamHeaderLengthText;
    this.jamHeaderLogo = jamHeaderLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_jam_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJamHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest.
      // For example, if both count_text and logo are missing, the message names
      // jam_header_count_text.
      id = R.id.jam_header_count_image;
      // Returns null when no view below rootView has this id. Assigning the result to the declared
      // type fails with ClassCastException if the found view is of another class.
      ImageView jamHeaderCountImage = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderCountImage == null) {
        break missingId;
      }

      id = R.id.jam_header_count_layout;
      LinearLayout jamHeaderCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderCountLayout == null) {
        break missingId;
      }

      id = R.id.jam_header_count_text;
      TextView jamHeaderCountText = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderCountText == null) {
        break missingId;
      }

      id = R.id.jam_header_length_image;
      ImageView jamHeaderLengthImage = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderLengthImage == null) {
        break missingId;
      }

      id = R.id.jam_header_length_layout;
      LinearLayout jamHeaderLengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderLengthLayout == null) {
        break missingId;
      }

      id = R.id.jam_header_length_text;
      TextView jamHeaderLengthText = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderLengthText == null) {
        break missingId;
      }

      id = R.id.jam_header_logo;
      ImageView jamHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderLogo == null) {
        break missingId;
      }

      // The cast happens only after all seven children are found, and it throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new ViewJamHeaderBinding((ConstraintLayout) rootView, jamHeaderCountImage,
          jamHeaderCountLayout, jamHeaderCountText, jamHeaderLengthImage, jamHeaderLengthLayout,
          jamHeaderLengthText, jamHeaderLogo);
    }
    // Only reached through a break, so id always holds the lookup that failed; getResourceName
    // turns the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
