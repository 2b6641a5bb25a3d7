/*
 * Gives typed access to the twelve child views of the item_forecast_tablet_header layout. It
 * includes a LinearLayout container and a ConstraintLayout container, both required. Compared with
 * the item_forecast_header holder, it has forecast_list_precipitation and no
 * date_month_view_collapsed. inflate attaches the layout's views to the given parent and binds
 * from that parent, which then acts as the root. bind resolves every id in a fixed order and
 * throws on the first one it cannot find.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

/**
 * Created only through bind by way of the private constructor. All fields are final, so a holder
 * keeps the exact views it was bound with.
 */
public final class ItemForecastTabletHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * The view under collapsed_container must be a LinearLayout. Another class fails at the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout collapsedContainer;

  @NonNull
  public final TextView dateViewCollapsed;

  @NonNull
  public final TextView dateViewExpanded;

  /**
   * The view under expanded_container must be a ConstraintLayout, with the same cast failure
   * otherwise.
   */
  @NonNull
  public final ConstraintLayout expandedContainer;

  @NonNull
  public final ImageView forecastHeaderExpandIcon;

  @NonNull
  public final ImageView forecastHeaderWindDirection;

  /**
   * This is the only field this holder has beyond the phone header's set of names. The tablet
   * layout must therefore provide forecast_list_precipitation, or bind throws.
   */
  @NonNull
  public final TextView forecastListPrecipitation;

  @NonNull
  public final TextView forecastListRain;

  @NonNull
  public final TextView forecastListTemperature;

  @NonNull
  public final ImageView forecastListWeatherIcon;

  @NonNull
  public final TextView forecastListWind;

  private ItemForecastTabletHeaderBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull LinearLayout collapsedContainer, @NonNull TextView dateViewCollapsed,
      @NonNull TextView dateViewExpanded, @NonNull ConstraintLayout expandedContainer,
      @NonNull ImageView forecastHeaderExpandIcon,
      @NonNull ImageView forecastHeaderWindDirection,
      @NonNull TextView forecastListPrecipitation, @NonNull TextView forecastListRain,
      @NonNull TextView forecastListTemperature, @NonNull ImageView forecastListWeatherIcon,
      @NonNull TextView forecastListWind) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.collapsedContainer = collapsedContainer;
    this.dateViewCollapsed = dateViewCollapsed;
    this.dateViewExpanded = dateViewExpanded;
    this.expandedContainer = expandedContainer;
    this.forecastHeaderExpandIcon = forecastHeaderExpandIcon;
    this.forecastHeaderWindDirection = forecastHeaderWindDirection;
    this.forecastListPrecipitation = forecastListPrecipitation;
    this.forecastListRain = forecastListRain;
    this.forecastListTemperature = forecastListTemperature;
    this.forecastListWeatherIcon = forecastListWeatherIcon;
    this.forecastListWind = forecastListWind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastTabletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating when parent is null, since the non-null annotation is not checked at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving parent as root attaches the inflated views to it, so bind can then find them among
    // parent's descendants.
    inflater.inflate(R.layout.item_forecast_tablet_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemForecastTabletHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in this order, and the first missing one stops the search. So if both
      // chevron and forecast_list_precipitation are absent, only chevron appears in the error. The
      // search covers the views under rootView, never rootView itself.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.collapsed_container;
      LinearLayout collapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedContainer == null) {
        break missingId;
      }

      id = R.id.date_view_collapsed;
      TextView dateViewCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (dateViewCollapsed == null) {
        break missingId;
      }

      id = R.id.date_view_expanded;
      TextView dateViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (dateViewExpanded == null) {
        break missingId;
      }

      id = R.id.expanded_container;
      ConstraintLayout expandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedContainer == null) {
        break missingId;
      }

      id = R.id.forecast_header_expand_icon;
      ImageView forecastHeaderExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (forecastHeaderExpandIcon == null) {
        break missingId;
      }

      id = R.id.forecast_header_wind_direction;
      ImageView forecastHeaderWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (forecastHeaderWindDirection == null) {
        break missingId;
      }

      id = R.id.forecast_list_precipitation;
      TextView forecastListPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (forecastListPrecipitation == null) {
        break missingId;
      }

      id = R.id.forecast_list_rain;
      TextView forecastListRain = ViewBindings.findChildViewById(rootView, id);
      if (forecastListRain == null) {
        break missingId;
      }

      id = R.id.forecast_list_temperature;
      TextView forecastListTemperature = ViewBindings.findChildViewById(rootView, id);
      if (forecastListTemperature == null) {
        break missingId;
      }

      id = R.id.forecast_list_weather_icon;
      ImageView forecastListWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (forecastListWeatherIcon == null) {
        break missingId;
      }

      id = R.id.forecast_list_wind;
      TextView forecastListWind = ViewBindings.findChildViewById(rootView, id);
      if (forecastListWind == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new ItemForecastTabletHeaderBinding((View) rootView, chevron, collapsedContainer,
          dateViewCollapsed, dateViewExpanded, expandedContainer, forecastHeaderExpandIcon,
          forecastHeaderWindDirection, forecastListPrecipitation, forecastListRain,
          forecastListTemperature, forecastListWeatherIcon, forecastListWind);
    }
    // getResourceName yields package:id/entry for the failed id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
