/*
 * Binds one coming-hours forecast item: a LinearLayout root holding text views for time,
 * temperature, feel temperature, precipitation and wind direction, plus a weather icon. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up the six
 * child views by id in a fixed order and returns a binding only if all are found; otherwise it
 * throws, naming the first absent id. The root is also exposed a second time as a field of its
 * own.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

/**
 * A view binding class. See ViewBinding for more information.
 */
public final class ComingHoursItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forecastTableItemFeelTempTextView;

  @NonNull
  public final TextView forecastTableItemPrecipitationTextView;

  /**
   * Holds the same object as rootView: bind casts the root into it rather than searching, so this
   * field has no id check.
   */
  @NonNull
  public final LinearLayout forecastTableItemRootLayout;

  @NonNull
  public final TextView forecastTableItemTempTextView;

  @NonNull
  public final TextView forecastTableItemTimeTextView;

  @NonNull
  public final ImageView forecastTableItemWeatherIconImageView;

  @NonNull
  public final TextView forecastTableItemWindDirectionTextView;

  /**
   * Private, so only bind builds a binding; the parameters follow the alphabetical field order,
   * which puts the root-layout argument third, between precipitation and temperature.
   */
  private ComingHoursItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forecastTableItemFeelTempTextView,
      @NonNull TextView forecastTableItemPrecipitationTextView,
      @NonNull LinearLayout forecastTableItemRootLayout,
      @NonNull TextView forecastTableItemTempTextView,
      @NonNull TextView forecastTableItemTimeTextView,
      @NonNull ImageView forecastTableItemWeatherIconImageView,
      @NonNull TextView forecastTableItemWindDirectionTextView) {
    this.rootView = rootView;
    this.forecastTableItemFeelTempTextView = forecastTableItemFeelTempTextView;
    this.forecastTableItemPrecipitationTextView = forecastTableItemPrecipitationTextView;
    this.forecastTableItemRootLayout = forecastTableItemRootLayout;
    this.forecastTableItemTempTextView = forecastTableItemTempTextView;
    this.forecastTableItemTimeTextView = forecastTableItemTimeTextView;
    this.forecastTableItemWeatherIconImageView = forecastTableItemWeatherIconImageView;
    this.forecastTableItemWindDirectionTextView = forecastTableItemWindDirectionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached; with no parent, the root element's layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so bind receives the row root rather than
    // the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.coming_hours_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingHoursItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.forecast_table_item_feel_temp_text_view;
      TextView forecastTableItemFeelTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (forecastTableItemFeelTempTextView == null) {
        break missingId;
      }

      id = AppResources.id.forecast_table_item_precipitation_text_view;
      TextView forecastTableItemPrecipitationTextView = ViewBindings.findChildViewById(rootView, id);
      if (forecastTableItemPrecipitationTextView == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a non-LinearLayout root that passes the first
      // two checks throws ClassCastException here, while one missing the feel-temperature view
      // still gets the missing-view error first.
      LinearLayout forecastTableItemRootLayout = (LinearLayout) rootView;

      id = AppResources.id.forecast_table_item_temp_text_view;
      TextView forecastTableItemTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (forecastTableItemTempTextView == null) {
        break missingId;
      }

      // For example, a layout lacking only the time view passes the feel-temperature,
      // precipitation and temperature lookups, breaks here with id set to
      // forecast_table_item_time_text_view, and the exception message carries that name.
      id = AppResources.id.forecast_table_item_time_text_view;
      TextView forecastTableItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (forecastTableItemTimeTextView == null) {
        break missingId;
      }

      id = AppResources.id.forecast_table_item_weather_icon_image_view;
      ImageView forecastTableItemWeatherIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (forecastTableItemWeatherIconImageView == null) {
        break missingId;
      }

      id = AppResources.id.forecast_table_item_wind_direction_text_view;
      TextView forecastTableItemWindDirectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (forecastTableItemWindDirectionTextView == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, already cast, as
      // forecastTableItemRootLayout.
      return new ComingHoursItemBinding((LinearLayout) rootView,
          forecastTableItemFeelTempTextView, forecastTableItemPrecipitationTextView,
          forecastTableItemRootLayout, forecastTableItemTempTextView,
          forecastTableItemTimeTextView, forecastTableItemWeatherIconImageView,
          forecastTableItemWindDirectionTextView);
    }
    // getResourceName gives the readable package:type/name form, so the message identifies the
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
