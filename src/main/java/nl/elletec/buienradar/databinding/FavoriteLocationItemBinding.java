/*
 * Wraps the favorite-location list item layout and exposes its city, country and temperature text
 * views and its two image views as typed fields. Both inflate overloads end in bind, and callers
 * holding an already inflated view can call bind directly. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find. The root LinearLayout is
 * stored twice, as rootView and as favoriteLocationItemContainer, so both fields refer to the same
 * view object.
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

public final class FavoriteLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView favoriteLocationItemCity;

  @NonNull
  public final LinearLayout favoriteLocationItemContainer;

  @NonNull
  public final TextView favoriteLocationItemCountry;

  @NonNull
  public final ImageView favoriteLocationItemFavoriteImageview;

  @NonNull
  public final TextView favoriteLocationItemTemperature;

  @NonNull
  public final ImageView favoriteLocationItemWeatherImageview;

  /**
   * Private, so an instance only exists once bind has found every child view, which is what lets
   * every field be marked NonNull.
   */
  private FavoriteLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView favoriteLocationItemCity,
      @NonNull LinearLayout favoriteLocationItemContainer,
      @NonNull TextView favoriteLocationItemCountry,
      @NonNull ImageView favoriteLocationItemFavoriteImageview,
      @NonNull TextView favoriteLocationItemTemperature,
      @NonNull ImageView favoriteLocationItemWeatherImageview) {
    this.rootView = rootView;
    this.favoriteLocationItemCity = favoriteLocationItemCity;
    this.favoriteLocationItemContainer = favoriteLocationItemContainer;
    this.favoriteLocationItemCountry = favoriteLocationItemCountry;
    this.favoriteLocationItemFavoriteImageview = favoriteLocationItemFavoriteImageview;
    this.favoriteLocationItemTemperature = favoriteLocationItemTemperature;
    this.favoriteLocationItemWeatherImageview = favoriteLocationItemWeatherImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so root is the
    // layout's own root view and not the parent; passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(AppResources.layout.favorite_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteLocationItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed,
      // for example favorite_location_item_country if the city was found but the country was not.
      id = AppResources.id.favorite_location_item_city;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and
      // returns null if rootView is not a ViewGroup.
      TextView favoriteLocationItemCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationItemCity == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout favoriteLocationItemContainer = (LinearLayout) rootView;

      id = AppResources.id.favorite_location_item_country;
      TextView favoriteLocationItemCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationItemCountry == null) {
        break missingId;
      }

      id = AppResources.id.favorite_location_item_favorite_imageview;
      ImageView favoriteLocationItemFavoriteImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationItemFavoriteImageview == null) {
        break missingId;
      }

      id = AppResources.id.favorite_location_item_temperature;
      TextView favoriteLocationItemTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationItemTemperature == null) {
        break missingId;
      }

      id = AppResources.id.favorite_location_item_weather_imageview;
      ImageView favoriteLocationItemWeatherImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationItemWeatherImageview == null) {
        break missingId;
      }

      return new FavoriteLocationItemBinding((LinearLayout) rootView, favoriteLocationItemCity,
          favoriteLocationItemContainer, favoriteLocationItemCountry,
          favoriteLocationItemFavoriteImageview, favoriteLocationItemTemperature,
          favoriteLocationItemWeatherImageview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
