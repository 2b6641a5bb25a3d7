/*
 * Gives typed access to the eight child views of the item_forecast_graph layout. inflate adds the
 * layout's views into the given parent and then passes that same parent to bind, so the parent
 * becomes the holder's root. bind looks up each child by id in a fixed order. It either returns a
 * holder with every field set or throws, naming the first id it could not find.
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
import nl.elletec.buienradar.ui.today.forecast.header.view.PrecipitationGraphicsView;

/**
 * Instances are built only through bind, because the constructor is private. Every view field is
 * final and set once, so a holder always refers to the views it was bound with.
 */
public final class ItemForecastGraphBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final TextView dayHeader;

  /**
   * Declared as a plain View, so any kind of view under graph_placeholder is accepted.
   */
  @NonNull
  public final View graphPlaceholder;

  /**
   * bind assigns its lookup result to this custom view type. A view of another class under
   * precipitation_bar therefore ends in a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PrecipitationGraphicsView precipitationBar;

  @NonNull
  public final TextView precipitationValue;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final ImageView windDirectionIcon;

  @NonNull
  public final TextView windDirectionValue;

  private ItemForecastGraphBinding(@NonNull View rootView, @NonNull TextView dateHeader,
      @NonNull TextView dayHeader, @NonNull View graphPlaceholder,
      @NonNull PrecipitationGraphicsView precipitationBar,
      @NonNull TextView precipitationValue, @NonNull ImageView weatherIcon,
      @NonNull ImageView windDirectionIcon, @NonNull TextView windDirectionValue) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.dayHeader = dayHeader;
    this.graphPlaceholder = graphPlaceholder;
    this.precipitationBar = precipitationBar;
    this.precipitationValue = precipitationValue;
    this.weatherIcon = weatherIcon;
    this.windDirectionIcon = windDirectionIcon;
    this.windDirectionValue = windDirectionValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastGraphBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this form of inflate attaches the new views to parent, which is what
    // lets bind find them among parent's children.
    inflater.inflate(R.layout.item_forecast_graph, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemForecastGraphBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap, so if both day_header and
      // weather_icon are absent, only day_header is reported. Each lookup searches the views under
      // rootView, never rootView itself, and finds nothing when rootView is not a ViewGroup.
      id = R.id.date_header;
      TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.day_header;
      TextView dayHeader = ViewBindings.findChildViewById(rootView, id);
      if (dayHeader == null) {
        break missingId;
      }

      id = R.id.graph_placeholder;
      View graphPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (graphPlaceholder == null) {
        break missingId;
      }

      id = R.id.precipitation_bar;
      PrecipitationGraphicsView precipitationBar = ViewBindings.findChildViewById(rootView, id);
      if (precipitationBar == null) {
        break missingId;
      }

      id = R.id.precipitation_value;
      TextView precipitationValue = ViewBindings.findChildViewById(rootView, id);
      if (precipitationValue == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.wind_direction_icon;
      ImageView windDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionIcon == null) {
        break missingId;
      }

      id = R.id.wind_direction_value;
      TextView windDirectionValue = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemForecastGraphBinding((View) rootView, dateHeader, dayHeader, graphPlaceholder,
          precipitationBar, precipitationValue, weatherIcon, windDirectionIcon,
          windDirectionValue);
    }
    // Converts the numeric id into its name, in the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
