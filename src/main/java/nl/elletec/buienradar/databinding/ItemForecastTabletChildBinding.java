/*
 * Gives typed access to the eight child views of the item_forecast_tablet_child layout: six
 * TextViews and two ImageViews. inflate puts the layout's views into the given parent and then
 * binds from that parent, so the parent is the root returned by getRoot. bind resolves the ids one
 * by one and throws as soon as one is missing, so callers never receive a partly filled holder.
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
 * Instances come only from bind, since the constructor is private. Every field is final and refers
 * to a view found under the root at bind time.
 */
public final class ItemForecastTabletChildBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView forecastChildFeelTemperature;

  @NonNull
  public final TextView forecastChildPrecipitation;

  @NonNull
  public final TextView forecastChildRain;

  @NonNull
  public final TextView forecastChildTemperature;

  /**
   * The view under forecast_child_weather_icon must be an ImageView. Any other class would fail at
   * the assignment in bind with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ImageView forecastChildWeatherIcon;

  @NonNull
  public final TextView forecastChildWind;

  @NonNull
  public final ImageView forecastChildWindDirection;

  @NonNull
  public final TextView timeView;

  private ItemForecastTabletChildBinding(@NonNull View rootView,
      @NonNull TextView forecastChildFeelTemperature,
      @NonNull TextView forecastChildPrecipitation, @NonNull TextView forecastChildRain,
      @NonNull TextView forecastChildTemperature, @NonNull ImageView forecastChildWeatherIcon,
      @NonNull TextView forecastChildWind, @NonNull ImageView forecastChildWindDirection,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.forecastChildFeelTemperature = forecastChildFeelTemperature;
    this.forecastChildPrecipitation = forecastChildPrecipitation;
    this.forecastChildRain = forecastChildRain;
    this.forecastChildTemperature = forecastChildTemperature;
    this.forecastChildWeatherIcon = forecastChildWeatherIcon;
    this.forecastChildWind = forecastChildWind;
    this.forecastChildWindDirection = forecastChildWindDirection;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastTabletChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with the argument name as message, because the
    // annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using parent as the root attaches the inflated views to it, which bind needs because it
    // searches parent's children.
    inflater.inflate(R.layout.item_forecast_tablet_child, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemForecastTabletChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order and the first failure ends them. For example, with
      // forecast_child_rain and time_view both absent, the error names forecast_child_rain. Only
      // views below rootView are searched, not rootView itself.
      id = R.id.forecast_child_feel_temperature;
      TextView forecastChildFeelTemperature = ViewBindings.findChildViewById(rootView, id);
      if (forecastChildFeelTemperature == null) {
        break missingId;
      }

      id = R.id.forecast_child_precipitation;
      TextView forecastChildPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (forecastChildPrecipitation == null) {
        break missingId;
      }

      id = R.id.forecast_child_rain;
      TextView forecastChildRain = ViewBindings.findChildViewById(rootView, id);
      if (forecastChildRain == null) {
        break missingId;
      }

      id = R.id.forecast_child_temperature;
      TextView forecastChildTemperature = ViewBindings.findChildViewById(rootView, id);
      if (forecastChildTemperature == null) {
        break missingId;
      }

      id = R.id.forecast_child_weather_icon;
      ImageView forecastChildWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (forecastChildWeatherIcon == null) {
        break missingId;
      }

      id = R.id.forecast_child_wind;
      TextView forecastChildWind = ViewBindings.findChildViewById(rootView, id);
      if (forecastChildWind == null) {
        break missingId;
      }

      id = R.id.forecast_child_wind_direction;
      ImageView forecastChildWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (forecastChildWindDirection == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemForecastTabletChildBinding((View) rootView, forecastChildFeelTemperature,
          forecastChildPrecipitation, forecastChildRain, forecastChildTemperature,
          forecastChildWeatherIcon, forecastChildWind, forecastChildWindDirection, timeView);
    }
    // Turns the numeric id into its package:id/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
