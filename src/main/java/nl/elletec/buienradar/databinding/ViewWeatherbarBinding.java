/*
 * Binds the views of a weather-bar layout to typed fields so callers can reach them without their
 * own id lookups. The layout can be inflated directly into a caller-supplied parent, and the
 * binding is then built over that parent. Binding looks up seven child views by id in a fixed
 * order. The first one not found aborts the binding with an exception that names its resource.
 * Once built, a binding only holds references, so it stays valid for as long as the view tree it
 * was bound against.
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

import nl.elletec.buienradar.AppResources;

public final class ViewWeatherbarBinding implements ViewBinding {
  /**
   * The view the lookups searched; when the binding came from inflate this is the caller's parent
   * group rather than a view created from the layout, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final TextView weatherbarAmountRainTextView;

  @NonNull
  public final View weatherbarTemperatureContainer;

  @NonNull
  public final TextView weatherbarTemperatureTextView;

  @NonNull
  public final ImageView weatherbarWeatherIconImageView;

  @NonNull
  public final TextView weatherbarWindTextView;

  private ViewWeatherbarBinding(@NonNull View rootView, @NonNull View sep1, @NonNull View sep2,
      @NonNull TextView weatherbarAmountRainTextView, @NonNull View weatherbarTemperatureContainer,
      @NonNull TextView weatherbarTemperatureTextView,
      @NonNull ImageView weatherbarWeatherIconImageView, @NonNull TextView weatherbarWindTextView) {
    this.rootView = rootView;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.weatherbarAmountRainTextView = weatherbarAmountRainTextView;
    this.weatherbarTemperatureContainer = weatherbarTemperatureContainer;
    this.weatherbarTemperatureTextView = weatherbarTemperatureTextView;
    this.weatherbarWeatherIconImageView = weatherbarWeatherIconImageView;
    this.weatherbarWindTextView = weatherbarWindTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; only a complete set of views reaches the constructor.
    missingId: {
      id = AppResources.id.sep_1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = AppResources.id.sep_2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = AppResources.id.weatherbar_amount_rain_text_view;
      TextView weatherbarAmountRainTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherbarAmountRainTextView == null) {
        break missingId;
      }

      id = AppResources.id.weatherbar_temperature_container;
      View weatherbarTemperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherbarTemperatureContainer == null) {
        break missingId;
      }

      id = AppResources.id.weatherbar_temperature_text_view;
      TextView weatherbarTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherbarTemperatureTextView == null) {
        break missingId;
      }

      id = AppResources.id.weatherbar_weather_icon_image_view;
      ImageView weatherbarWeatherIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherbarWeatherIconImageView == null) {
        break missingId;
      }

      id = AppResources.id.weatherbar_wind_text_view;
      TextView weatherbarWindTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherbarWindTextView == null) {
        break missingId;
      }

      return new ViewWeatherbarBinding(rootView, sep1, sep2, weatherbarAmountRainTextView,
          weatherbarTemperatureContainer, weatherbarTemperatureTextView,
          weatherbarWeatherIconImageView, weatherbarWindTextView);
    }
    // If, for example, the wind text view is absent, id still holds weatherbar_wind_text_view and
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewWeatherbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then searched, so a null
    // parent is rejected up front with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag adds the inflated views to parent.
    inflater.inflate(AppResources.layout.view_weatherbar, parent);
    // The lookups run over the whole parent, so any other child of parent that reuses one of these
    // ids may be matched instead of the freshly inflated one.
    return bind(parent);
  }
}
