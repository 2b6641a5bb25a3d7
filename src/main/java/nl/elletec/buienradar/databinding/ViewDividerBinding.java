/*
 * Binds the divider layout, whose single required child is jamHeaderBorder. inflate puts the
 * layout straight into the parent and binds against the parent, so the parent becomes the root.
 * bind throws a NullPointerException naming the ID when that child is missing.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewDividerBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final View jamHeaderBorder;

  private ViewDividerBinding(View rootView, View jamHeaderBorder) {
    this.rootView = rootView;
    this.jamHeaderBorder = jamHeaderBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so a null parent is refused here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_divider, parent);
    return ViewDividerBinding.bind(parent);
  }

  @NonNull
  public static ViewDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jam_header_border;
      // A plain View type, so any view class with this ID is accepted.
      View jamHeaderBorder = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderBorder == null) {
        break missingId;
      }

      return new ViewDividerBinding(rootView, jamHeaderBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
