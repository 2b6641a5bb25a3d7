/*
 * Gives typed access to a small header layout with a back ImageView and a title TextView, and
 * exposes the root itself as webToolbar. inflate builds the layout and passes its root to bind.
 * bind searches for the two children by id, then casts the root, and throws with the resource name
 * of the first missing child.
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

public final class WeatherReportDetailToolbarBinding implements ViewBinding {
  /**
   * Holds the same instance as webToolbar, since both are set from the one cast root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView weatherReportDetailToolbarActionBack;

  @NonNull
  public final TextView weatherReportDetailToolbarTitle;

  @NonNull
  public final ConstraintLayout webToolbar;

  private WeatherReportDetailToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView weatherReportDetailToolbarActionBack,
      @NonNull TextView weatherReportDetailToolbarTitle, @NonNull ConstraintLayout webToolbar) {
    this.rootView = rootView;
    this.weatherReportDetailToolbarActionBack = weatherReportDetailToolbarActionBack;
    this.weatherReportDetailToolbarTitle = weatherReportDetailToolbarTitle;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherReportDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherReportDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that inflate returns the layout's root rather than parent; parent only
    // shapes the LayoutParams, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.weather_report_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherReportDetailToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so after a break it names the missing view; the back button is
    // checked first, so when both are missing only its id is reported.
    missingId: {
      id = R.id.weather_report_detail_toolbar_action_back;
      ImageView weatherReportDetailToolbarActionBack = ViewBindings.findChildViewById(rootView, id);
      if (weatherReportDetailToolbarActionBack == null) {
        break missingId;
      }

      id = R.id.weather_report_detail_toolbar_title;
      TextView weatherReportDetailToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherReportDetailToolbarTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException, and only once both children have been found.
      ConstraintLayout webToolbar = (ConstraintLayout) rootView;

      return new WeatherReportDetailToolbarBinding((ConstraintLayout) rootView,
          weatherReportDetailToolbarActionBack, weatherReportDetailToolbarTitle, webToolbar);
    }
    // Runs only after a break, and getResourceName expands the stored id into a full resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
