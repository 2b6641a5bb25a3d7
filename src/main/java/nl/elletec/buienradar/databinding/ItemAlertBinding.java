/*
 * Gives typed access to one alert row under a ConstraintLayout root. The row holds a text and an
 * image for the alert kind, a status light image, the location name and marker, a text container
 * and an arrow button. Passing a parent with attachToParent false gives the row layout params from
 * that parent without adding it, leaving the add to whatever code shows the row. bind resolves
 * seven children by id in order. It returns the binding only when all are found, and otherwise
 * throws with the first missing id's name.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertKind;

  @NonNull
  public final ImageView alertKindImage;

  /**
   * arrow and locationMarker are ImageButtons, so each is a clickable control of its own, apart
   * from the row root.
   */
  @NonNull
  public final ImageButton arrow;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final ImageButton locationMarker;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView statusLight;

  private ItemAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertKind,
      @NonNull ImageView alertKindImage, @NonNull ImageButton arrow,
      @NonNull LinearLayout layoutText, @NonNull ImageButton locationMarker,
      @NonNull TextView locationName, @NonNull ImageView statusLight) {
    this.rootView = rootView;
    this.alertKind = alertKind;
    this.alertKindImage = alertKindImage;
    this.arrow = arrow;
    this.layoutText = layoutText;
    this.locationMarker = locationMarker;
    this.locationName = locationName;
    this.statusLight = statusLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the row's root element produce no layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the row through addView and needs a non-null parent; false returns
    // it unattached.
    View root = inflater.inflate(AppResources.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = AppResources.id.alert_kind;
      TextView alertKind = ViewBindings.findChildViewById(rootView, id);
      if (alertKind == null) {
        break missingId;
      }

      id = AppResources.id.alert_kind_image;
      ImageView alertKindImage = ViewBindings.findChildViewById(rootView, id);
      if (alertKindImage == null) {
        break missingId;
      }

      // arrow and location_marker share the ImageButton type. If their ids were swapped in the
      // layout, the row would still bind without error but the two fields would point at each
      // other's control.
      id = AppResources.id.arrow;
      ImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = AppResources.id.location_marker;
      ImageButton locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = AppResources.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = AppResources.id.status_light;
      ImageView statusLight = ViewBindings.findChildViewById(rootView, id);
      if (statusLight == null) {
        break missingId;
      }

      // This line is reached only with all seven views found. The root must be a ConstraintLayout,
      // or the cast throws.
      return new ItemAlertBinding((ConstraintLayout) rootView, alertKind, alertKindImage, arrow,
          layoutText, locationMarker, locationName, statusLight);
    }
    // If only status_light is absent, all six earlier lookups succeed and the message names
    // status_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
