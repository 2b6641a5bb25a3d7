/*
 * Binds the current-weather layout's views to typed final fields, including two nested bindings
 * for the included error and loading layouts. Either inflate overload creates the tree and hands
 * its root to bind. bind resolves twenty-four child ids in order, takes the root itself as the
 * root layout field, and wraps the error and loader views in their own binding classes. The first
 * id with no matching view ends the lookups and is reported by resource name in a
 * NullPointerException, so no partial instance is built.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

public final class ViewCurrentWeatherBinding implements ViewBinding {
  /**
   * This is the same object as currentWeatherRootLayout, and it is the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentWeatherAirPressure;

  @NonNull
  public final TextView currentWeatherAirPressureHeader;

  /**
   * The content layout is a child found by id, separate from the root layout.
   */
  @NonNull
  public final ConstraintLayout currentWeatherContentLayout;

  @NonNull
  public final TextView currentWeatherFeelTemperature;

  @NonNull
  public final TextView currentWeatherFeelTemperatureHeader;

  @NonNull
  public final TextView currentWeatherGroundTemperature;

  @NonNull
  public final TextView currentWeatherGroundTemperatureHeader;

  @NonNull
  public final Guideline currentWeatherGuideline;

  @NonNull
  public final TextView currentWeatherHumidity;

  @NonNull
  public final TextView currentWeatherHumidityHeader;

  /**
   * This field is not looked up by id. bind fills it with the root view cast to ConstraintLayout,
   * so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout currentWeatherRootLayout;

  @NonNull
  public final TextView currentWeatherSun;

  @NonNull
  public final TextView currentWeatherSunHeader;

  @NonNull
  public final ImageView currentWeatherSunriseImage;

  @NonNull
  public final TextView currentWeatherSunriseTime;

  @NonNull
  public final ImageView currentWeatherSunsetImage;

  @NonNull
  public final TextView currentWeatherSunsetTime;

  @NonNull
  public final TextView currentWeatherTitle;

  @NonNull
  public final TextView currentWeatherVisibility;

  @NonNull
  public final TextView currentWeatherVisibilityHeader;

  @NonNull
  public final TextView currentWeatherWindGusts;

  @NonNull
  public final TextView currentWeatherWindGustsHeader;

  /**
   * bind wraps the view found under the error id with ViewNewGeneralErrorBinding.bind, so callers
   * get that class's typed access instead of a plain View.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  /**
   * bind wraps the view found under the loader id with ViewGeneralLoadingBinding.bind, in the same
   * way as error.
   */
  @NonNull
  public final ViewGeneralLoadingBinding loader;

  /**
   * Kept as a plain View: bind only checks that a view with this id exists and does not narrow its
   * type.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances only come from bind once every required view has been
   * found.
   */
  private ViewCurrentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentWeatherAirPressure,
      @NonNull TextView currentWeatherAirPressureHeader,
      @NonNull ConstraintLayout currentWeatherContentLayout,
      @NonNull TextView currentWeatherFeelTemperature,
      @NonNull TextView currentWeatherFeelTemperatureHeader,
      @NonNull TextView currentWeatherGroundTemperature,
      @NonNull TextView currentWeatherGroundTemperatureHeader,
      @NonNull Guideline currentWeatherGuideline, @NonNull TextView currentWeatherHumidity,
      @NonNull TextView currentWeatherHumidityHeader,
      @NonNull ConstraintLayout currentWeatherRootLayout, @NonNull TextView currentWeatherSun,
      @NonNull TextView currentWeatherSunHeader, @NonNull ImageView currentWeatherSunriseImage,
      @NonNull TextView currentWeatherSunriseTime, @NonNull ImageView currentWeatherSunsetImage,
      @NonNull TextView currentWeatherSunsetTime, @NonNull TextView currentWeatherTitle,
      @NonNull TextView currentWeatherVisibility,
      @NonNull TextView currentWeatherVisibilityHeader,
      @NonNull TextView currentWeatherWindGusts,
      @NonNull TextView currentWeatherWindGustsHeader, @NonNull ViewNewGeneralErrorBinding error,
      @NonNull ViewGeneralLoadingBinding loader, @NonNull View view) {
    this.rootView = rootView;
    this.currentWeatherAirPressure = currentWeatherAirPressure;
    this.currentWeatherAirPressureHeader = currentWeatherAirPressureHeader;
    this.currentWeatherContentLayout = currentWeatherContentLayout;
    this.currentWeatherFeelTemperature = currentWeatherFeelTemperature;
    this.currentWeatherFeelTemperatureHeader = currentWeatherFeelTemperatureHeader;
    this.currentWeatherGroundTemperature = currentWeatherGroundTemperature;
    this.currentWeatherGroundTemperatureHeader = currentWeatherGroundTemperatureHeader;
    this.currentWeatherGuideline = currentWeatherGuideline;
    this.currentWeatherHumidity = currentWeatherHumidity;
    this.currentWeatherHumidityHeader = currentWeatherHumidityHeader;
    this.currentWeatherRootLayout = currentWeatherRootLayout;
    this.currentWeatherSun = currentWeatherSun;
    this.currentWeatherSunHeader = currentWeatherSunHeader;
    this.currentWeatherSunriseImage = currentWeatherSunriseImage;
    this.currentWeatherSunriseTime = currentWeatherSunriseTime;
    this.currentWeatherSunsetImage = currentWeatherSunsetImage;
    this.currentWeatherSunsetTime = currentWeatherSunsetTime;
    this.currentWeatherTitle = currentWeatherTitle;
    this.currentWeatherVisibility = currentWeatherVisibility;
    this.currentWeatherVisibilityHeader = currentWeatherVisibilityHeader;
    this.currentWeatherWindGusts = currentWeatherWindGusts;
    this.currentWeatherWindGustsHeader = currentWeatherWindGustsHeader;
    this.error = error;
    this.loader = loader;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for parent,
    // while this method decides on attaching.
    View root = inflater.inflate(AppResources.layout.view_current_weather, parent, false);
    // Attaching requires a non-null parent: a null parent with attachToParent true fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrentWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so a break leaves id at the view that was not found. For
    // example, if the first ten ids resolve but current_weather_sun does not, the exception names
    // current_weather_sun. When several views are missing, the lookup order only decides which id
    // gets reported.
    missingId: {
      id = AppResources.id.current_weather_air_pressure;
      TextView currentWeatherAirPressure = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherAirPressure == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_air_pressure_header;
      TextView currentWeatherAirPressureHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherAirPressureHeader == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_content_layout;
      ConstraintLayout currentWeatherContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherContentLayout == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_feel_temperature;
      TextView currentWeatherFeelTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherFeelTemperature == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_feel_temperature_header;
      TextView currentWeatherFeelTemperatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherFeelTemperatureHeader == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_ground_temperature;
      TextView currentWeatherGroundTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherGroundTemperature == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_ground_temperature_header;
      TextView currentWeatherGroundTemperatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherGroundTemperatureHeader == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_guideline;
      Guideline currentWeatherGuideline = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherGuideline == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_humidity;
      TextView currentWeatherHumidity = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherHumidity == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_humidity_header;
      TextView currentWeatherHumidityHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherHumidityHeader == null) {
        break missingId;
      }

      // The root itself is used here, so no lookup or null check is needed and this step can never
      // cause a break.
      ConstraintLayout currentWeatherRootLayout = (ConstraintLayout) rootView;

      id = AppResources.id.current_weather_sun;
      TextView currentWeatherSun = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherSun == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_sun_header;
      TextView currentWeatherSunHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherSunHeader == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_sunrise_image;
      ImageView currentWeatherSunriseImage = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherSunriseImage == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_sunrise_time;
      TextView currentWeatherSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherSunriseTime == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_sunset_image;
      ImageView currentWeatherSunsetImage = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherSunsetImage == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_sunset_time;
      TextView currentWeatherSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherSunsetTime == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_title;
      TextView currentWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherTitle == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_visibility;
      TextView currentWeatherVisibility = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherVisibility == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_visibility_header;
      TextView currentWeatherVisibilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherVisibilityHeader == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_wind_gusts;
      TextView currentWeatherWindGusts = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherWindGusts == null) {
        break missingId;
      }

      id = AppResources.id.current_weather_wind_gusts_header;
      TextView currentWeatherWindGustsHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherWindGustsHeader == null) {
        break missingId;
      }

      id = AppResources.id.error;
      // Found as a plain View because only the included layout's binding class needs its concrete
      // type.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it runs even if a later id
      // turns out to be missing and this method then throws.
      ViewNewGeneralErrorBinding binding_error = ViewNewGeneralErrorBinding.bind(error);

      id = AppResources.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Same pattern as the error view: the loader is wrapped right after its null check, ahead of
      // the lookup for view.
      ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

      id = AppResources.id.view;
      // This is the last required id. Once it resolves, every local is non-null and the
      // constructor can run.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same object, so rootView and
      // currentWeatherRootLayout refer to one ConstraintLayout. A root of any other type would
      // already have thrown ClassCastException at the first cast.
      return new ViewCurrentWeatherBinding((ConstraintLayout) rootView, currentWeatherAirPressure,
          currentWeatherAirPressureHeader, currentWeatherContentLayout,
          currentWeatherFeelTemperature, currentWeatherFeelTemperatureHeader,
          currentWeatherGroundTemperature, currentWeatherGroundTemperatureHeader,
          currentWeatherGuideline, currentWeatherHumidity, currentWeatherHumidityHeader,
          currentWeatherRootLayout, currentWeatherSun, currentWeatherSunHeader,
          currentWeatherSunriseImage, currentWeatherSunriseTime, currentWeatherSunsetImage,
          currentWeatherSunsetTime, currentWeatherTitle, currentWeatherVisibility,
          currentWeatherVisibilityHeader, currentWeatherWindGusts, currentWeatherWindGustsHeader,
          binding_error, binding_loader, view);
    }
    // Converts the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
