/*
 * Binds a radar type picker item whose layout is inflated directly into a caller-supplied parent,
 * which then serves as the binding's root. The item exposes a FrameLayout button, an icon, a
 * selected-indicator image and a title text. inflate attaches the layout to the parent and calls
 * bind on that parent. bind resolves the four children by id in order, throwing with the first
 * missing id's name when one is absent.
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
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class ItemRadarMostPopularPickerBinding implements ViewBinding {
  /**
   * rootView is a plain View because it is the caller's parent, which bind uses as is without a
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout viewRadarTypeButton;

  @NonNull
  public final ImageView viewRadarTypeIcon;

  @NonNull
  public final ImageView viewRadarTypeSelectedIndicator;

  @NonNull
  public final TextView viewRadarTypeTitle;

  private ItemRadarMostPopularPickerBinding(@NonNull View rootView,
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
  public static ItemRadarMostPopularPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time. This check makes a null parent fail at once with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate appends the item's views to parent, and the return value is not
    // needed because bind works on parent directly.
    inflater.inflate(AppResources.layout.item_radar_most_popular_picker, parent);
    // The lookups cover every view below parent, including any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemRadarMostPopularPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = AppResources.id.view_radar_type_button;
      FrameLayout viewRadarTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRadarTypeButton == null) {
        break missingId;
      }

      id = AppResources.id.view_radar_type_icon;
      ImageView viewRadarTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewRadarTypeIcon == null) {
        break missingId;
      }

      // findChildViewById matches by id regardless of visibility, so the indicator must be present
      // in the layout even while it is not shown.
      id = AppResources.id.view_radar_type_selected_indicator;
      ImageView viewRadarTypeSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewRadarTypeSelectedIndicator == null) {
        break missingId;
      }

      id = AppResources.id.view_radar_type_title;
      TextView viewRadarTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRadarTypeTitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. rootView here is the parent
      // passed to inflate, or whatever view a direct bind call received.
      return new ItemRadarMostPopularPickerBinding(rootView, viewRadarTypeButton, viewRadarTypeIcon,
          viewRadarTypeSelectedIndicator, viewRadarTypeTitle);
    }
    // For example, with view_radar_type_button present but view_radar_type_icon absent, id holds
    // view_radar_type_icon and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
