/*
 * Gives typed access to the twelve child views of the item_forecast_header layout. These include a
 * LinearLayout container and a ConstraintLayout container that are bound together, so the layout
 * must contain both. inflate attaches the layout's views to the given parent and binds from that
 * parent, so the parent serves as the root. bind checks each id in a fixed order and throws on the
 * first missing one, so a holder only ever exists with all twelve fields set.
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
 * Only bind creates instances, through the private constructor. The fields are final, so one
 * holder stays tied to one set of views for its lifetime.
 */
public final class ItemForecastHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Requires the view under collapsed_container to be a LinearLayout. Any other class fails at the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout collapsedContainer;

  @NonNull
  public final TextView dateMonthViewCollapsed;

  @NonNull
  public final TextView dateViewCollapsed;

  @NonNull
  public final TextView dateViewExpanded;

  /**
   * Same rule as collapsedContainer: the view under expanded_container must be a ConstraintLayout,
   * or bind fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout expandedContainer;

  @NonNull
  public final ImageView forecastHeaderExpandIcon;

  @NonNull
  public final ImageView forecastHeaderWindDirection;

  @NonNull
  public final TextView forecastListRain;

  @NonNull
  public final TextView forecastListTemperature;

  @NonNull
  public final ImageView forecastListWeatherIcon;

  @NonNull
  public final TextView forecastListWind;

  private ItemForecastHeaderBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull LinearLayout collapsedContainer, @NonNull TextView dateMonthViewCollapsed,
      @NonNull TextView dateViewCollapsed, @NonNull TextView dateViewExpanded,
      @NonNull ConstraintLayout expandedContainer, @NonNull ImageView forecastHeaderExpandIcon,
      @NonNull ImageView forecastHeaderWindDirection, @NonNull TextView forecastListRain,
      @NonNull TextView forecastListTemperature, @NonNull ImageView forecastListWeatherIcon,
      @NonNull TextView forecastListWind) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.collapsedContainer = collapsedContainer;
    this.dateMonthViewCollapsed = dateMonthViewCollapsed;
    this.dateViewCollapsed = dateViewCollapsed;
    this.dateViewExpanded = dateViewExpanded;
    this.expandedContainer = expandedContainer;
    this.forecastHeaderExpandIcon = forecastHeaderExpandIcon;
    this.forecastHeaderWindDirection = forecastHeaderWindDirection;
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
  public static ItemForecastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this fails before any inflation. Both
    // the attaching inflate and bind depend on a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it. Without that, bind, which searches
    // parent's children, would find none of them.
    inflater.inflate(R.layout.item_forecast_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemForecastHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in this order and the first null stops the search. So if chevron and
      // forecast_list_wind are both absent, the error names chevron only. Lookups cover the
      // descendants of rootView but not rootView itself, and return null when rootView is not a
      // ViewGroup.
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

      id = R.id.date_month_view_collapsed;
      TextView dateMonthViewCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthViewCollapsed == null) {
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

      // Reached only after all twelve lookups returned non-null views, so no field of the holder
      // is null.
      return new ItemForecastHeaderBinding((View) rootView, chevron, collapsedContainer,
          dateMonthViewCollapsed, dateViewCollapsed, dateViewExpanded, expandedContainer,
          forecastHeaderExpandIcon, forecastHeaderWindDirection, forecastListRain,
          forecastListTemperature, forecastListWeatherIcon, forecastListWind);
    }
    // getResourceName gives the id's full name, package:id/entry, for the message. The exception
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
