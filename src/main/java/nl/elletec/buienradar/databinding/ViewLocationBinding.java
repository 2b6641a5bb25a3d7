/*
 * Binds the views of the view_location layout, which are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate requires a parent, adds the layout's views
 * to it, and then binds that same parent. bind checks each required id in order and either builds
 * the binding or throws, naming the first missing id. The parent therefore serves as the binding's
 * root, and the fields reference its descendants.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView boxAutomaticLocation;

  @NonNull
  public final ConstraintLayout boxStaticLocation;

  @NonNull
  public final TextView descriptionAutomatic;

  @NonNull
  public final SwitchCompat switchLocation;

  @NonNull
  public final TextView textStaticLocation;

  private ViewLocationBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull TextView boxAutomaticLocation, @NonNull ConstraintLayout boxStaticLocation,
      @NonNull TextView descriptionAutomatic, @NonNull SwitchCompat switchLocation,
      @NonNull TextView textStaticLocation) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.boxAutomaticLocation = boxAutomaticLocation;
    this.boxStaticLocation = boxStaticLocation;
    this.descriptionAutomatic = descriptionAutomatic;
    this.switchLocation = switchLocation;
    this.textStaticLocation = textStaticLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast with a clear
    // message before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, which
    // is why bind below searches parent.
    inflater.inflate(R.layout.view_location, parent);
    // Searching parent means the binding's root is the caller's container, not a view created by
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static ViewLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order: arrow, then the automatic box, static box, description, switch and
      // static text. The first null one decides the error message.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.box_automatic_location;
      TextView boxAutomaticLocation = ViewBindings.findChildViewById(rootView, id);
      if (boxAutomaticLocation == null) {
        break missingId;
      }

      id = R.id.box_static_location;
      ConstraintLayout boxStaticLocation = ViewBindings.findChildViewById(rootView, id);
      if (boxStaticLocation == null) {
        break missingId;
      }

      id = R.id.description_automatic;
      TextView descriptionAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAutomatic == null) {
        break missingId;
      }

      id = R.id.switch_location;
      SwitchCompat switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.text_static_location;
      TextView textStaticLocation = ViewBindings.findChildViewById(rootView, id);
      if (textStaticLocation == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts any View as its root as long as the six children are
      // found under it.
      return new ViewLocationBinding(rootView, arrow, boxAutomaticLocation, boxStaticLocation,
          descriptionAutomatic, switchLocation, textStaticLocation);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
