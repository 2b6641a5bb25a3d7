/*
 * Gives typed access to one child row of the forecast: four text values, a time label and two
 * icons. inflate puts the layout's views straight into a caller's parent and binds that parent, so
 * the binding's root is the parent and not a separate row view. bind checks the seven ids in a
 * fixed order and either returns a binding holding all of them or throws, naming the first one not
 * found.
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

public final class ItemForecastChildBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent. getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView forecastChildFeelTemperature;

  @NonNull
  public final TextView forecastChildPrecipitation;

  @NonNull
  public final TextView forecastChildTemperature;

  @NonNull
  public final ImageView forecastChildWeatherIcon;

  @NonNull
  public final TextView forecastChildWind;

  @NonNull
  public final ImageView forecastChildWindDirection;

  @NonNull
  public final TextView timeView;

  /**
   * Private, so instances come only from bind, with all seven views found.
   */
  private ItemForecastChildBinding(@NonNull View rootView,
      @NonNull TextView forecastChildFeelTemperature,
      @NonNull TextView forecastChildPrecipitation,
      @NonNull TextView forecastChildTemperature,
      @NonNull ImageView forecastChildWeatherIcon, @NonNull TextView forecastChildWind,
      @NonNull ImageView forecastChildWindDirection, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.forecastChildFeelTemperature = forecastChildFeelTemperature;
    this.forecastChildPrecipitation = forecastChildPrecipitation;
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

  /**
   * There is no parent-less overload: the views always go into a parent.
   */
  @NonNull
  public static ItemForecastChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflation with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so the return
    // value is not needed.
    inflater.inflate(R.layout.item_forecast_child, parent);
    // Binds the parent, so the lookups cover all of its children, including any that were there
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemForecastChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups stop at the first missing view. For example, if both wind views are absent, the
    // error names forecast_child_wind and not forecast_child_wind_direction.
    missingId: {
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
      // The lookup is generic, so a view under this id that is not an ImageView would throw
      // ClassCastException here instead of breaking out.
      ImageView forecastChildWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (forecastChildWindDirection == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container type works here with no cast.
      return new ItemForecastChildBinding(rootView, forecastChildFeelTemperature,
          forecastChildPrecipitation, forecastChildTemperature, forecastChildWeatherIcon,
          forecastChildWind, forecastChildWindDirection, timeView);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
