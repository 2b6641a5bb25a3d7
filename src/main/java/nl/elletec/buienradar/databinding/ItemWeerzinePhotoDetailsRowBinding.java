/*
 * Gives typed access to a details row made of a separator and two text views under a
 * ConstraintLayout root. inflate creates the row unattached, adds it to the parent only when
 * attachToParent is true, then binds it. bind looks up separator, title and value in that order
 * and throws a NullPointerException naming the first one not found.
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

import nl.elletec.buienradar.R;

public final class ItemWeerzinePhotoDetailsRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemWeerzinePhotoDetailsRowBinding(ConstraintLayout rootView, View separator,
      TextView title, TextView value) {
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzinePhotoDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzinePhotoDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weerzine_photo_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzinePhotoDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      // Typed as plain View, so any view class with this ID is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups, so a root of the wrong class fails
      // here with ClassCastException.
      return new ItemWeerzinePhotoDetailsRowBinding((ConstraintLayout) rootView, separator, title,
          value);
    }
    // If separator and title exist but value does not, id is R.id.value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
