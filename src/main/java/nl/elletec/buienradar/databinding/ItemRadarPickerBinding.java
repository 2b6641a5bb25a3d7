/*
 * Binds the radar-picker item, whose views are inflated directly into a supplied parent. The
 * binding's root is therefore that parent. It exposes a button frame, an icon, a selected-state
 * indicator and a title. inflate attaches the layout to the parent and then binds against it. bind
 * returns a binding only when all four views are found, and otherwise throws, naming the first
 * missing ID.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ItemRadarPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout viewRadarTypeButton;

  @NonNull
  public final ImageView viewRadarTypeIcon;

  /**
   * A second ImageView alongside the icon; callers must keep the two apart, since both fields have
   * the same type.
   */
  @NonNull
  public final ImageView viewRadarTypeSelectedIndicator;

  @NonNull
  public final TextView viewRadarTypeTitle;

  private ItemRadarPickerBinding(@NonNull View rootView,
      @NonNull FrameLayout viewRadarTypeButton, @NonNull ImageView viewRadarTypeIcon,
      @NonNull ImageView viewRadarTypeSelectedIndicator, @NonNull TextView viewRadarTypeTitle) {
    this.rootView = rootView;
    this.viewRadarTypeButton = viewRadarTypeButton;
    this.viewRadarTypeIcon = viewRadarTypeIcon;
    this.viewRadarTypeSelectedIndicator = viewRadarTypeSelectedIndicator;
    this.viewRadarTypeTitle = viewRadarTypeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null, so a null parent fails here with the message
    // "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent as root attaches the inflated views to it, which is why bind is then run
    // on the parent itself.
    inflater.inflate(R.layout.item_radar_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRadarPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Checks run button, icon, indicator, title. If only the title is absent, the three other
    // views are found first, and the exception names R.id.view_radar_type_title.
    missingId: {
      id = R.id.view_radar_type_button;
      FrameLayout viewRadarTypeButton = rootView.findViewById(id);
      if (viewRadarTypeButton == null) {
        break missingId;
      }

      id = R.id.view_radar_type_icon;
      ImageView viewRadarTypeIcon = rootView.findViewById(id);
      if (viewRadarTypeIcon == null) {
        break missingId;
      }

      id = R.id.view_radar_type_selected_indicator;
      ImageView viewRadarTypeSelectedIndicator = rootView.findViewById(id);
      if (viewRadarTypeSelectedIndicator == null) {
        break missingId;
      }

      id = R.id.view_radar_type_title;
      TextView viewRadarTypeTitle = rootView.findViewById(id);
      if (viewRadarTypeTitle == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View that contains all four IDs can be bound.
      return new ItemRadarPickerBinding(rootView, viewRadarTypeButton, viewRadarTypeIcon,
          viewRadarTypeSelectedIndicator, viewRadarTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
