/*
 * Binds the location bar's views for a layout that is inflated straight into a caller-supplied
 * parent rather than returned as its own root. inflate requires a parent, adds the inflated layout
 * to it, and then calls bind on that parent, so the parent becomes the binding's root. bind
 * resolves seven child ids in order. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class ViewLocationbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView locationItemTemperature;

  @NonNull
  public final ImageView locationItemWeatherImageview;

  @NonNull
  public final ImageView locationbarAppLogoImageView;

  /**
   * A ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout locationbarContainer;

  @NonNull
  public final ImageView locationbarFavoriteLogoImageView;

  @NonNull
  public final ImageView locationbarGpsLogoImageView;

  @NonNull
  public final TextView locationbarLocationTextView;

  private ViewLocationbarBinding(@NonNull View rootView,
      @NonNull TextView locationItemTemperature,
      @NonNull ImageView locationItemWeatherImageview,
      @NonNull ImageView locationbarAppLogoImageView,
      @NonNull ConstraintLayout locationbarContainer,
      @NonNull ImageView locationbarFavoriteLogoImageView,
      @NonNull ImageView locationbarGpsLogoImageView,
      @NonNull TextView locationbarLocationTextView) {
    this.rootView = rootView;
    this.locationItemTemperature = locationItemTemperature;
    this.locationItemWeatherImageview = locationItemWeatherImageview;
    this.locationbarAppLogoImageView = locationbarAppLogoImageView;
    this.locationbarContainer = locationbarContainer;
    this.locationbarFavoriteLogoImageView = locationbarFavoriteLogoImageView;
    this.locationbarGpsLogoImageView = locationbarGpsLogoImageView;
    this.locationbarLocationTextView = locationbarLocationTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking overload exists, because the layout is attached during inflation.
   */
  @NonNull
  public static ViewLocationbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here, with the message parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated layout to parent.
    inflater.inflate(AppResources.layout.view_locationbar, parent);
    // bind receives the parent, not the inflated view, so every id is looked up inside parent, and
    // parent becomes what getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ViewLocationbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view. For example, if the
    // first three ids resolve but locationbar_container does not, the exception names
    // locationbar_container.
    missingId: {
      id = AppResources.id.location_item_temperature;
      TextView locationItemTemperature = ViewBindings.findChildViewById(rootView, id);
      if (locationItemTemperature == null) {
        break missingId;
      }

      id = AppResources.id.location_item_weather_imageview;
      ImageView locationItemWeatherImageview = ViewBindings.findChildViewById(rootView, id);
      if (locationItemWeatherImageview == null) {
        break missingId;
      }

      id = AppResources.id.locationbar_app_logo_image_view;
      ImageView locationbarAppLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationbarAppLogoImageView == null) {
        break missingId;
      }

      id = AppResources.id.locationbar_container;
      ConstraintLayout locationbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationbarContainer == null) {
        break missingId;
      }

      id = AppResources.id.locationbar_favorite_logo_image_view;
      ImageView locationbarFavoriteLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationbarFavoriteLogoImageView == null) {
        break missingId;
      }

      id = AppResources.id.locationbar_gps_logo_image_view;
      ImageView locationbarGpsLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationbarGpsLogoImageView == null) {
        break missingId;
      }

      id = AppResources.id.locationbar_location_text_view;
      TextView locationbarLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationbarLocationTextView == null) {
        break missingId;
      }

      // There is no cast here: the root is stored as given, so any View is accepted as the root.
      return new ViewLocationbarBinding(rootView, locationItemTemperature,
          locationItemWeatherImageview, locationbarAppLogoImageView, locationbarContainer,
          locationbarFavoriteLogoImageView, locationbarGpsLogoImageView,
          locationbarLocationTextView);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
