/*
 * Holds a typed reference to the shaped photo image inside the item_weerzine_photo_list_item
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind builds the holder
 * when photo_image is present; otherwise it throws, naming that id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import nl.elletec.buienradar.AppResources;

public final class ItemWeerzinePhotoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView photoImage;

  private ItemWeerzinePhotoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView photoImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzinePhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzinePhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only if attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(AppResources.layout.item_weerzine_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzinePhotoListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only one view is required, so any break leaves id at photo_image, and the exception below
    // names it.
    missingId: {
      id = AppResources.id.photo_image;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another root type fails here with a
      // ClassCastException.
      return new ItemWeerzinePhotoListItemBinding((LinearLayout) rootView, photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
