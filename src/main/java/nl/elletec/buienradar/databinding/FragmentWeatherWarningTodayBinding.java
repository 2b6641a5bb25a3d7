/*
 * Wraps the fragment_weather_warning_today layout in typed references to an announcement title, a
 * map image, an EpoxyRecyclerView, a separator View and a WeatherWarningSummaryView, with the
 * ConstraintLayout root behind getRoot. All five fields are views found under the root, with no
 * nested binding. inflate passes through to bind, which resolves them by id in declaration order
 * and throws a NullPointerException naming the first one not found.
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
import nl.elletec.buienradar.ui.announcement.weatherwarning.view.WeatherWarningSummaryView;

public final class FragmentWeatherWarningTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weatherWarningTodayAnnouncementTitle;

  @NonNull
  public final ImageView weatherWarningTodayMap;

  @NonNull
  public final EpoxyRecyclerView weatherWarningTodayRecyclerView;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View weatherWarningTodaySeparator;

  @NonNull
  public final WeatherWarningSummaryView weatherWarningTodaySummaryView;

  private FragmentWeatherWarningTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weatherWarningTodayAnnouncementTitle,
      @NonNull ImageView weatherWarningTodayMap,
      @NonNull EpoxyRecyclerView weatherWarningTodayRecyclerView,
      @NonNull View weatherWarningTodaySeparator,
      @NonNull WeatherWarningSummaryView weatherWarningTodaySummaryView) {
    this.rootView = rootView;
    this.weatherWarningTodayAnnouncementTitle = weatherWarningTodayAnnouncementTitle;
    this.weatherWarningTodayMap = weatherWarningTodayMap;
    this.weatherWarningTodayRecyclerView = weatherWarningTodayRecyclerView;
    this.weatherWarningTodaySeparator = weatherWarningTodaySeparator;
    this.weatherWarningTodaySummaryView = weatherWarningTodaySummaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherWarningTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without container layout params; the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherWarningTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the today layout's root rather than parent, so bind sees
    // the ConstraintLayout it casts; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_weather_warning_today, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherWarningTodayBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    // There are five lookups in a fixed order; a break carries the last assigned id to the error
    // path, e.g. a missing separator reports weather_warning_today_separator after the title, map
    // and recycler view were found.
    missingId: {
      id = R.id.weather_warning_today_announcement_title;
      TextView weatherWarningTodayAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTodayAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.weather_warning_today_map;
      ImageView weatherWarningTodayMap = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTodayMap == null) {
        break missingId;
      }

      id = R.id.weather_warning_today_recycler_view;
      EpoxyRecyclerView weatherWarningTodayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTodayRecyclerView == null) {
        break missingId;
      }

      id = R.id.weather_warning_today_separator;
      View weatherWarningTodaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTodaySeparator == null) {
        break missingId;
      }

      id = R.id.weather_warning_today_summary_view;
      // findChildViewById is generic, so the cast to the declared type happens on this assignment,
      // and a view of a mismatched type throws ClassCastException here rather than returning null.
      WeatherWarningSummaryView weatherWarningTodaySummaryView = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTodaySummaryView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast fails if the layout root is
      // not a ConstraintLayout.
      return new FragmentWeatherWarningTodayBinding((ConstraintLayout) rootView,
          weatherWarningTodayAnnouncementTitle, weatherWarningTodayMap,
          weatherWarningTodayRecyclerView, weatherWarningTodaySeparator,
          weatherWarningTodaySummaryView);
    }
    // Converts the numeric id to its name, e.g. "nl.elletec.buienradar:id/weather_warning_today_map",
    // so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
