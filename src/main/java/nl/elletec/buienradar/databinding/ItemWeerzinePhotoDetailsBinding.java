/*
 * Gives typed access to eleven views of the photo details layout, whose root must be a
 * ConstraintLayout: four text views, two image views, three linear layouts and two separators.
 * inflate creates the layout unattached, optionally adds it to the parent and hands it to bind.
 * bind looks up each child by ID in a fixed order and constructs the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException with the resource name of the first ID that
 * found nothing, so when several views are absent only one is reported.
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

import com.google.android.material.imageview.ShapeableImageView;

import nl.elletec.buienradar.R;

public final class ItemWeerzinePhotoDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expandCollpaseLabel;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final LinearLayout expandingLayout;

  @NonNull
  public final View leftSeparator;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ShapeableImageView publisherImage;

  @NonNull
  public final TextView publisherName;

  @NonNull
  public final LinearLayout publisherRoot;

  @NonNull
  public final View rightSeparator;

  @NonNull
  public final TextView title;

  private ItemWeerzinePhotoDetailsBinding(ConstraintLayout rootView, TextView date,
      TextView expandCollpaseLabel, LinearLayout expandableLayout, LinearLayout expandingLayout,
      View leftSeparator, ImageView mainImage, ShapeableImageView publisherImage,
      TextView publisherName, LinearLayout publisherRoot, View rightSeparator, TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.expandCollpaseLabel = expandCollpaseLabel;
    this.expandableLayout = expandableLayout;
    this.expandingLayout = expandingLayout;
    this.leftSeparator = leftSeparator;
    this.mainImage = mainImage;
    this.publisherImage = publisherImage;
    this.publisherName = publisherName;
    this.publisherRoot = publisherRoot;
    this.rightSeparator = rightSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzinePhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is built without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzinePhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView when
    // attachToParent is true; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_weerzine_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzinePhotoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it was looking for,
    // skipping the constructor.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expand_collpase_label;
      TextView expandCollpaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expandCollpaseLabel == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expanding_layout;
      LinearLayout expandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandingLayout == null) {
        break missingId;
      }

      id = R.id.left_separator;
      // Both separators are typed as plain View, so any view class with this ID satisfies the
      // lookup.
      View leftSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leftSeparator == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.publisher_image;
      // The generic lookup casts to ShapeableImageView, so a view of another class with this ID
      // throws ClassCastException rather than reaching the null check.
      ShapeableImageView publisherImage = ViewBindings.findChildViewById(rootView, id);
      if (publisherImage == null) {
        break missingId;
      }

      id = R.id.publisher_name;
      TextView publisherName = ViewBindings.findChildViewById(rootView, id);
      if (publisherName == null) {
        break missingId;
      }

      id = R.id.publisher_root;
      LinearLayout publisherRoot = ViewBindings.findChildViewById(rootView, id);
      if (publisherRoot == null) {
        break missingId;
      }

      id = R.id.right_separator;
      View rightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after all child
      // lookups have passed.
      return new ItemWeerzinePhotoDetailsBinding((ConstraintLayout) rootView, date,
          expandCollpaseLabel, expandableLayout, expandingLayout, leftSeparator, mainImage,
          publisherImage, publisherName, publisherRoot, rightSeparator, title);
    }
    // For example, if every view but publisher_name is present, id is R.id.publisher_name and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
