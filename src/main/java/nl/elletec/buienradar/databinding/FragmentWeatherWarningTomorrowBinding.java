/*
 * Wraps the fragment_weather_warning_tomorrow layout in typed references to an announcement title,
 * a map image, an EpoxyRecyclerView and a separator View, with the ConstraintLayout root behind
 * getRoot. inflate delegates to bind, which resolves the four views by id and builds the object
 * only when each is present. The constructor is private, so every instance comes from bind, and
 * each field is final once set.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.elletec.buienradar.R;

public final class FragmentWeatherWarningTomorrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weatherWarningTomorrowAnnouncementTitle;

  @NonNull
  public final ImageView weatherWarningTomorrowMap;

  @NonNull
  public final EpoxyRecyclerView weatherWarningTomorrowRecyclerView;

  /**
   * Declared as plain View, so the id may sit on any view class.
   */
  @NonNull
  public final View weatherWarningTomorrowSeparator;

  private FragmentWeatherWarningTomorrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weatherWarningTomorrowAnnouncementTitle,
      @NonNull ImageView weatherWarningTomorrowMap,
      @NonNull EpoxyRecyclerView weatherWarningTomorrowRecyclerView,
      @NonNull View weatherWarningTomorrowSeparator) {
    this.rootView = rootView;
    this.weatherWarningTomorrowAnnouncementTitle = weatherWarningTomorrowAnnouncementTitle;
    this.weatherWarningTomorrowMap = weatherWarningTomorrowMap;
    this.weatherWarningTomorrowRecyclerView = weatherWarningTomorrowRecyclerView;
    this.weatherWarningTomorrowSeparator = weatherWarningTomorrowSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherWarningTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached with no container layout params; adding it to a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherWarningTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false, so it returns the tomorrow layout's
    // own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_weather_warning_tomorrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherWarningTomorrowBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    // The order is title, map, recycler view, separator; a break jumps out with id still set to
    // the failed lookup, e.g. a missing map reports weather_warning_tomorrow_map and skips the
    // last two searches.
    missingId: {
      id = R.id.weather_warning_tomorrow_announcement_title;
      TextView weatherWarningTomorrowAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTomorrowAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.weather_warning_tomorrow_map;
      ImageView weatherWarningTomorrowMap = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTomorrowMap == null) {
        break missingId;
      }

      id = R.id.weather_warning_tomorrow_recycler_view;
      // The generic lookup casts on assignment, so a view of another class at this id throws
      // ClassCastException rather than breaking out.
      EpoxyRecyclerView weatherWarningTomorrowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTomorrowRecyclerView == null) {
        break missingId;
      }

      id = R.id.weather_warning_tomorrow_separator;
      View weatherWarningTomorrowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTomorrowSeparator == null) {
        break missingId;
      }

      return new FragmentWeatherWarningTomorrowBinding((ConstraintLayout) rootView,
          weatherWarningTomorrowAnnouncementTitle, weatherWarningTomorrowMap,
          weatherWarningTomorrowRecyclerView, weatherWarningTomorrowSeparator);
    }
    // The resource name, e.g. "nl.elletec.buienradar:id/weather_warning_tomorrow_map", makes the
    // missing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
