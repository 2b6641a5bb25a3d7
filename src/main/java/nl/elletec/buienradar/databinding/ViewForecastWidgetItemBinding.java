/*
 * Gives typed access to one forecast widget item: a LinearLayout root holding temperature and time
 * text views and a weather logo image. inflate builds the item unattached, adds it to the parent
 * only on request and binds it. bind looks up the three children in that order and throws a
 * NullPointerException naming the first one that is absent.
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

import nl.elletec.buienradar.R;

public final class ViewForecastWidgetItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView weatherLogo;

  private ViewForecastWidgetItemBinding(LinearLayout rootView, TextView temperature, TextView time,
      ImageView weatherLogo) {
    this.rootView = rootView;
    this.temperature = temperature;
    this.time = time;
    this.weatherLogo = weatherLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForecastWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForecastWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params, while attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.view_forecast_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForecastWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.weather_logo;
      // The generic lookup casts to ImageView, so a view of another class with this ID throws
      // ClassCastException.
      ImageView weatherLogo = ViewBindings.findChildViewById(rootView, id);
      if (weatherLogo == null) {
        break missingId;
      }

      return new ViewForecastWidgetItemBinding((LinearLayout) rootView, temperature, time,
          weatherLogo);
    }
    // If temperature and time are found but weather_logo is not, id is R.id.weather_logo and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
