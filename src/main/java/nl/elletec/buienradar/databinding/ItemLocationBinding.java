/*
 * Gives typed access to the three child views of the item_location layout: two ImageViews and one
 * TextView. inflate attaches the layout to the given parent and binds from that parent. bind
 * throws, naming the id, if any of the three is absent.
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

/**
 * Only bind creates instances, so its final fields always hold non-null views.
 */
public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView locationDropDownIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationName;

  private ItemLocationBinding(@NonNull View rootView, @NonNull ImageView locationDropDownIcon,
      @NonNull ImageView locationIcon, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.locationDropDownIcon = locationDropDownIcon;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is needed because bind searches parent's children for the three views
    // and returns parent as the root.
    inflater.inflate(R.layout.item_location, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order location_drop_down_icon, location_icon, location_name. If several are
      // missing, only the first one reached is reported.
      id = R.id.location_drop_down_icon;
      ImageView locationDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationDropDownIcon == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      return new ItemLocationBinding((View) rootView, locationDropDownIcon, locationIcon,
          locationName);
    }
    // Resolves the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
