/*
 * Gives typed access to the 16 required children of the widget_current_weather layout through
 * final fields, so callers need no repeated id lookups. Callers either inflate the layout with one
 * of the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * resolves every child by id and only then calls the private constructor. Because bind is the only
 * route to an instance, no field of a returned binding is null, and getRoot returns the same
 * FrameLayout that was bound.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class WidgetCurrentWeatherBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts its argument to FrameLayout only after all
   * children are found, so a root of another type fails with a ClassCastException before anything
   * is stored.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView forecastRefresh;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout weatherStateRoot;

  @NonNull
  public final TextView widgetCity;

  @NonNull
  public final LinearLayout widgetErrorContainer;

  @NonNull
  public final TextView widgetErrorMessage;

  @NonNull
  public final ImageView widgetLogo;

  @NonNull
  public final TextView widgetPermissionButton;

  @NonNull
  public final LinearLayout widgetPermissionContainer;

  @NonNull
  public final TextView widgetPermissionMessage;

  @NonNull
  public final TextView widgetRain;

  @NonNull
  public final TextView widgetRainState;

  @NonNull
  public final LinearLayout widgetSuccessContainer;

  @NonNull
  public final TextView widgetTemperature;

  @NonNull
  public final ImageView widgetWeatherIcon;

  @NonNull
  public final TextView widgetWind;

  /**
   * Private so that only bind, after confirming each child exists, can create an instance; it
   * stores the references without checking them again.
   */
  private WidgetCurrentWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView forecastRefresh, @NonNull ProgressBar loader,
      @NonNull LinearLayout weatherStateRoot, @NonNull TextView widgetCity,
      @NonNull LinearLayout widgetErrorContainer, @NonNull TextView widgetErrorMessage,
      @NonNull ImageView widgetLogo, @NonNull TextView widgetPermissionButton,
      @NonNull LinearLayout widgetPermissionContainer,
      @NonNull TextView widgetPermissionMessage, @NonNull TextView widgetRain,
      @NonNull TextView widgetRainState, @NonNull LinearLayout widgetSuccessContainer,
      @NonNull TextView widgetTemperature, @NonNull ImageView widgetWeatherIcon,
      @NonNull TextView widgetWind) {
    this.rootView = rootView;
    this.forecastRefresh = forecastRefresh;
    this.loader = loader;
    this.weatherStateRoot = weatherStateRoot;
    this.widgetCity = widgetCity;
    this.widgetErrorContainer = widgetErrorContainer;
    this.widgetErrorMessage = widgetErrorMessage;
    this.widgetLogo = widgetLogo;
    this.widgetPermissionButton = widgetPermissionButton;
    this.widgetPermissionContainer = widgetPermissionContainer;
    this.widgetPermissionMessage = widgetPermissionMessage;
    this.widgetRain = widgetRain;
    this.widgetRainState = widgetRainState;
    this.widgetSuccessContainer = widgetSuccessContainer;
    this.widgetTemperature = widgetTemperature;
    this.widgetWeatherIcon = widgetWeatherIcon;
    this.widgetWind = widgetWind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and false, which leaves the new
   * tree detached and without layout params from a parent.
   */
  @NonNull
  public static WidgetCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added here with addView only when
   * attachToParent is true. That makes a non-null parent a precondition whenever attachToParent is
   * true.
   */
  @NonNull
  public static WidgetCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even with attach false, lets the inflater build layout params for the root
    // from that parent.
    View root = inflater.inflate(R.layout.widget_current_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child is missing the exception comes after the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is the top of widget_current_weather and holds all 16 ids. Ids are
   * tried in the order below, so only the first missing one is reported. For example, with loader
   * and widget_wind both absent, forecast_refresh is found, loader fails, and widget_wind is never
   * checked.
   */
  @NonNull
  public static WidgetCurrentWeatherBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block with its id.
    int id;
    // id is declared before the block so that after a break it still holds the last id assigned,
    // which is exactly the lookup that returned null.
    missingId: {
      id = R.id.forecast_refresh;
      ImageView forecastRefresh = ViewBindings.findChildViewById(rootView, id);
      if (forecastRefresh == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.weather_state_root;
      LinearLayout weatherStateRoot = ViewBindings.findChildViewById(rootView, id);
      if (weatherStateRoot == null) {
        break missingId;
      }

      id = R.id.widget_city;
      TextView widgetCity = ViewBindings.findChildViewById(rootView, id);
      if (widgetCity == null) {
        break missingId;
      }

      id = R.id.widget_error_container;
      LinearLayout widgetErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorContainer == null) {
        break missingId;
      }

      id = R.id.widget_error_message;
      TextView widgetErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorMessage == null) {
        break missingId;
      }

      id = R.id.widget_logo;
      ImageView widgetLogo = ViewBindings.findChildViewById(rootView, id);
      if (widgetLogo == null) {
        break missingId;
      }

      id = R.id.widget_permission_button;
      TextView widgetPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetPermissionButton == null) {
        break missingId;
      }

      id = R.id.widget_permission_container;
      LinearLayout widgetPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetPermissionContainer == null) {
        break missingId;
      }

      id = R.id.widget_permission_message;
      TextView widgetPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (widgetPermissionMessage == null) {
        break missingId;
      }

      id = R.id.widget_rain;
      TextView widgetRain = ViewBindings.findChildViewById(rootView, id);
      if (widgetRain == null) {
        break missingId;
      }

      id = R.id.widget_rain_state;
      TextView widgetRainState = ViewBindings.findChildViewById(rootView, id);
      if (widgetRainState == null) {
        break missingId;
      }

      id = R.id.widget_success_container;
      LinearLayout widgetSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetSuccessContainer == null) {
        break missingId;
      }

      id = R.id.widget_temperature;
      TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperature == null) {
        break missingId;
      }

      id = R.id.widget_weather_icon;
      ImageView widgetWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherIcon == null) {
        break missingId;
      }

      id = R.id.widget_wind;
      TextView widgetWind = ViewBindings.findChildViewById(rootView, id);
      if (widgetWind == null) {
        break missingId;
      }

      return new WidgetCurrentWeatherBinding((FrameLayout) rootView, forecastRefresh, loader,
          weatherStateRoot, widgetCity, widgetErrorContainer, widgetErrorMessage, widgetLogo,
          widgetPermissionButton, widgetPermissionContainer, widgetPermissionMessage, widgetRain,
          widgetRainState, widgetSuccessContainer, widgetTemperature, widgetWeatherIcon, widgetWind
          );
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message shows something like package:id/loader instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child is reported here, at bind time and by name, rather than surfacing
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
