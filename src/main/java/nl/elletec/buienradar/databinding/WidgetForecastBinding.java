/*
 * Gives typed access to the 15 required children of the widget_forecast layout, among them the
 * weather_list container. The inflate overloads create the view tree and forward it to bind. bind
 * alone resolves each id and calls the private constructor, so a returned binding never holds a
 * null view. getRoot returns the FrameLayout passed to bind, and any absent id stops binding with
 * an exception naming that id.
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

public final class WidgetForecastBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout before storing it here, so only a layout whose top
   * element is a FrameLayout can be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView forecastRefresh;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout weatherList;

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
  public final LinearLayout widgetSuccessContainer;

  @NonNull
  public final TextView widgetTemperature;

  @NonNull
  public final ImageView widgetWeatherIcon;

  @NonNull
  public final TextView widgetWind;

  /**
   * Reachable only from bind, which has already null-checked all 15 children, so the constructor
   * just stores them.
   */
  private WidgetForecastBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView forecastRefresh, @NonNull ProgressBar loader,
      @NonNull LinearLayout weatherList, @NonNull TextView widgetCity,
      @NonNull LinearLayout widgetErrorContainer, @NonNull TextView widgetErrorMessage,
      @NonNull ImageView widgetLogo, @NonNull TextView widgetPermissionButton,
      @NonNull LinearLayout widgetPermissionContainer,
      @NonNull TextView widgetPermissionMessage, @NonNull TextView widgetRain,
      @NonNull LinearLayout widgetSuccessContainer, @NonNull TextView widgetTemperature,
      @NonNull ImageView widgetWeatherIcon, @NonNull TextView widgetWind) {
    this.rootView = rootView;
    this.forecastRefresh = forecastRefresh;
    this.loader = loader;
    this.weatherList = weatherList;
    this.widgetCity = widgetCity;
    this.widgetErrorContainer = widgetErrorContainer;
    this.widgetErrorMessage = widgetErrorMessage;
    this.widgetLogo = widgetLogo;
    this.widgetPermissionButton = widgetPermissionButton;
    this.widgetPermissionContainer = widgetPermissionContainer;
    this.widgetPermissionMessage = widgetPermissionMessage;
    this.widgetRain = widgetRain;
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
   * Equivalent to calling the full overload with a null parent and false, which leaves the new
   * tree detached and without layout params derived from a parent.
   */
  @NonNull
  public static WidgetForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. Attaching is done here with addView, and only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static WidgetForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_forecast, parent, false);
    if (attachToParent) {
      // If this runs and bind then throws, the incomplete tree stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of widget_forecast, and checks run in the order written, so the first absent
   * id ends the search. For example, a missing widget_city is reported after forecast_refresh,
   * loader and weather_list were found, and no later id is examined.
   */
  @NonNull
  public static WidgetForecastBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block with its id.
    int id;
    // Declaring id before the block keeps its last assignment visible after a break, which is how
    // the failing id reaches the message below.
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

      id = R.id.weather_list;
      LinearLayout weatherList = ViewBindings.findChildViewById(rootView, id);
      if (weatherList == null) {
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

      // Every reference passed here has already passed its null check above.
      return new WidgetForecastBinding((FrameLayout) rootView, forecastRefresh, loader, weatherList,
          widgetCity, widgetErrorContainer, widgetErrorMessage, widgetLogo, widgetPermissionButton,
          widgetPermissionContainer, widgetPermissionMessage, widgetRain, widgetSuccessContainer,
          widgetTemperature, widgetWeatherIcon, widgetWind);
    }
    // Converts the id to a name like package:id/widget_city, so the error names the view instead
    // of giving its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
