/*
 * Binds the promotions item layout's image, body text and title views to typed final fields. Both
 * inflate overloads create the tree and pass its root to bind. bind looks up three ids in order
 * and builds the instance only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import nl.elletec.buienradar.AppResources;

public final class ViewPromotionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView title;

  private ViewPromotionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView textContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.textContent = textContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no container layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout params, while attaching happens
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.view_promotions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the missing view. For example, if image and text_content exist but
    // title does not, the message names title.
    missingId: {
      id = AppResources.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPromotionsItemBinding((ConstraintLayout) rootView, image, textContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
