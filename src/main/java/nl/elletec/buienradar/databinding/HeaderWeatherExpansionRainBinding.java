/*
 * Gives typed access to the rain entry of the expanded weather header: an icon and two text views
 * under a ConstraintLayout root. inflate builds R.layout.header_weather_expansion_rain and passes
 * the root to bind. bind checks the three ids in a fixed order, then either builds the binding or
 * throws, naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class HeaderWeatherExpansionRainBinding implements ViewBinding {
  /**
   * Root of the entry, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerWeatherExpansionRainIconImageView;

  @NonNull
  public final TextView headerWeatherExpansionRainTimeTextView;

  @NonNull
  public final TextView headerWeatherExpansionRainValueTextView;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private HeaderWeatherExpansionRainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerWeatherExpansionRainIconImageView,
      @NonNull TextView headerWeatherExpansionRainTimeTextView,
      @NonNull TextView headerWeatherExpansionRainValueTextView) {
    this.rootView = rootView;
    this.headerWeatherExpansionRainIconImageView = headerWeatherExpansionRainIconImageView;
    this.headerWeatherExpansionRainTimeTextView = headerWeatherExpansionRainTimeTextView;
    this.headerWeatherExpansionRainValueTextView = headerWeatherExpansionRainValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWeatherExpansionRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWeatherExpansionRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by hand below, so the return value
    // is the entry's root and not the parent.
    View root = inflater.inflate(R.layout.header_weather_expansion_rain, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWeatherExpansionRainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // If several views are missing, the error names the one checked first. For example, with the
    // time and value views both absent, it names header_weather_expansion_rain_time_text_view.
    missingId: {
      id = R.id.header_weather_expansion_rain_icon_image_view;
      ImageView headerWeatherExpansionRainIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionRainIconImageView == null) {
        break missingId;
      }

      id = R.id.header_weather_expansion_rain_time_text_view;
      TextView headerWeatherExpansionRainTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionRainTimeTextView == null) {
        break missingId;
      }

      id = R.id.header_weather_expansion_rain_value_text_view;
      TextView headerWeatherExpansionRainValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionRainValueTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new HeaderWeatherExpansionRainBinding((ConstraintLayout) rootView,
          headerWeatherExpansionRainIconImageView, headerWeatherExpansionRainTimeTextView,
          headerWeatherExpansionRainValueTextView);
    }
    // Builds the exception message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
