/*
 * Gives typed access to the weather warning summary card: a location name, summary text, a more
 * button, an alerts layout, a no-alerts icon and an EpoxyRecyclerView, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout without attaching it, add it to
 * parent on request, and hand the root to bind. bind looks up each id in order and reuses the cast
 * root as the root layout field. If any id is missing, it throws naming that id instead of
 * returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.elletec.buienradar.R;

public final class ViewWeatherWarningSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout weatherWarningAlertsLayout;

  @NonNull
  public final ImageView weatherWarningNoAlertsIcon;

  @NonNull
  public final TextView weatherWarningSummaryLocationName;

  @NonNull
  public final TextView weatherWarningSummaryMoreButton;

  /**
   * The lookup result is assigned straight to this type, so a view with this id but of another
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final EpoxyRecyclerView weatherWarningSummaryRecyclerView;

  /**
   * The same instance as rootView, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout weatherWarningSummaryRootLayout;

  @NonNull
  public final TextView weatherWarningSummaryText;

  private ViewWeatherWarningSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout weatherWarningAlertsLayout,
      @NonNull ImageView weatherWarningNoAlertsIcon,
      @NonNull TextView weatherWarningSummaryLocationName,
      @NonNull TextView weatherWarningSummaryMoreButton,
      @NonNull EpoxyRecyclerView weatherWarningSummaryRecyclerView,
      @NonNull ConstraintLayout weatherWarningSummaryRootLayout,
      @NonNull TextView weatherWarningSummaryText) {
    this.rootView = rootView;
    this.weatherWarningAlertsLayout = weatherWarningAlertsLayout;
    this.weatherWarningNoAlertsIcon = weatherWarningNoAlertsIcon;
    this.weatherWarningSummaryLocationName = weatherWarningSummaryLocationName;
    this.weatherWarningSummaryMoreButton = weatherWarningSummaryMoreButton;
    this.weatherWarningSummaryRecyclerView = weatherWarningSummaryRecyclerView;
    this.weatherWarningSummaryRootLayout = weatherWarningSummaryRootLayout;
    this.weatherWarningSummaryText = weatherWarningSummaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherWarningSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherWarningSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attachToRoot is false. Adding the
    // root to parent happens below, and only when requested.
    View root = inflater.inflate(R.layout.view_weather_warning_summary, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherWarningSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block and is reported by its resource name.
    int id;
    // If only weather_warning_summary_text is missing, all five lookups above it succeed and the
    // cast runs. Then the last lookup breaks out, and the message names
    // weather_warning_summary_text.
    missingId: {
      id = R.id.weather_warning_alerts_layout;
      LinearLayout weatherWarningAlertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningAlertsLayout == null) {
        break missingId;
      }

      id = R.id.weather_warning_no_alerts_icon;
      ImageView weatherWarningNoAlertsIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningNoAlertsIcon == null) {
        break missingId;
      }

      id = R.id.weather_warning_summary_location_name;
      TextView weatherWarningSummaryLocationName = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningSummaryLocationName == null) {
        break missingId;
      }

      id = R.id.weather_warning_summary_more_button;
      TextView weatherWarningSummaryMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningSummaryMoreButton == null) {
        break missingId;
      }

      id = R.id.weather_warning_summary_recycler_view;
      EpoxyRecyclerView weatherWarningSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningSummaryRecyclerView == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a root of another class throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout weatherWarningSummaryRootLayout = (ConstraintLayout) rootView;

      id = R.id.weather_warning_summary_text;
      TextView weatherWarningSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningSummaryText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice: once as the root and
      // once as the root layout field.
      return new ViewWeatherWarningSummaryBinding((ConstraintLayout) rootView,
          weatherWarningAlertsLayout, weatherWarningNoAlertsIcon, weatherWarningSummaryLocationName,
          weatherWarningSummaryMoreButton, weatherWarningSummaryRecyclerView,
          weatherWarningSummaryRootLayout, weatherWarningSummaryText);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
