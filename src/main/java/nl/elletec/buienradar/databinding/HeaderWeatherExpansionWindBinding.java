/*
 * Gives typed access to the wind entry of the expanded weather header: an icon and three text
 * views under a ConstraintLayout root. inflate builds R.layout.header_weather_expansion_wind and
 * hands the root to bind. bind finds the four views by id in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id not found. The binding keeps no state
 * beyond these view references.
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

public final class HeaderWeatherExpansionWindBinding implements ViewBinding {
  /**
   * Root of the entry. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerWeatherExpansionBftTextView;

  @NonNull
  public final TextView headerWeatherExpansionWindDirectionTextView;

  @NonNull
  public final ImageView headerWeatherExpansionWindIconImageView;

  @NonNull
  public final TextView headerWeatherExpansionWindTimeTextView;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private HeaderWeatherExpansionWindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerWeatherExpansionBftTextView,
      @NonNull TextView headerWeatherExpansionWindDirectionTextView,
      @NonNull ImageView headerWeatherExpansionWindIconImageView,
      @NonNull TextView headerWeatherExpansionWindTimeTextView) {
    this.rootView = rootView;
    this.headerWeatherExpansionBftTextView = headerWeatherExpansionBftTextView;
    this.headerWeatherExpansionWindDirectionTextView = headerWeatherExpansionWindDirectionTextView;
    this.headerWeatherExpansionWindIconImageView = headerWeatherExpansionWindIconImageView;
    this.headerWeatherExpansionWindTimeTextView = headerWeatherExpansionWindTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWeatherExpansionWindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWeatherExpansionWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are resolved against it. Attaching is done
    // separately, so inflate returns the entry root rather than the parent.
    View root = inflater.inflate(R.layout.header_weather_expansion_wind, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWeatherExpansionWindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id is set before each lookup, so a break leaves the first missing id in it. For example, if
    // only the icon is missing, the lookups of the Bft and direction views succeed, and the block
    // is left with header_weather_expansion_wind_icon_image_view.
    missingId: {
      id = R.id.header_weather_expansion_bft_text_view;
      TextView headerWeatherExpansionBftTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionBftTextView == null) {
        break missingId;
      }

      id = R.id.header_weather_expansion_wind_direction_text_view;
      TextView headerWeatherExpansionWindDirectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionWindDirectionTextView == null) {
        break missingId;
      }

      id = R.id.header_weather_expansion_wind_icon_image_view;
      // The lookup is generic, so a view of another class under this id would fail with a
      // ClassCastException at this assignment instead of breaking out.
      ImageView headerWeatherExpansionWindIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionWindIconImageView == null) {
        break missingId;
      }

      id = R.id.header_weather_expansion_wind_time_text_view;
      TextView headerWeatherExpansionWindTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionWindTimeTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws here after
      // all lookups succeed.
      return new HeaderWeatherExpansionWindBinding((ConstraintLayout) rootView,
          headerWeatherExpansionBftTextView, headerWeatherExpansionWindDirectionTextView,
          headerWeatherExpansionWindIconImageView, headerWeatherExpansionWindTimeTextView);
    }
    // Maps the numeric id to its resource name so the exception message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
