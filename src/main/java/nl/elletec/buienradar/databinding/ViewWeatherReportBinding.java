/*
 * Holds typed references to the weather report card: a title, a description, a more button, a
 * content layout, and nested bindings for an error view and a loading view. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to parent, and then pass the new root
 * to bind. bind requires a ConstraintLayout root and looks up each child id in turn. It wraps the
 * error and loader views in their own binding classes and throws, naming the first missing id, if
 * any lookup fails.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

public final class ViewWeatherReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding that wraps the child view with id error; it is built by calling that class's
   * bind on the found view.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final ConstraintLayout weatherReportContentLayout;

  @NonNull
  public final TextView weatherReportDescription;

  @NonNull
  public final TextView weatherReportMoreButton;

  /**
   * The same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout weatherReportRootLayout;

  @NonNull
  public final TextView weatherReportTitle;

  private ViewWeatherReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNewGeneralErrorBinding error, @NonNull ViewGeneralLoadingBinding loader,
      @NonNull ConstraintLayout weatherReportContentLayout,
      @NonNull TextView weatherReportDescription, @NonNull TextView weatherReportMoreButton,
      @NonNull ConstraintLayout weatherReportRootLayout, @NonNull TextView weatherReportTitle) {
    this.rootView = rootView;
    this.error = error;
    this.loader = loader;
    this.weatherReportContentLayout = weatherReportContentLayout;
    this.weatherReportDescription = weatherReportDescription;
    this.weatherReportMoreButton = weatherReportMoreButton;
    this.weatherReportRootLayout = weatherReportRootLayout;
    this.weatherReportTitle = weatherReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewWeatherReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use parent for the
    // root's layout params without adding the root. Attaching is done below, so both paths end
    // with the same root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_weather_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block and is reported by its resource name.
    int id;
    // Lookup order decides the message: error is checked first, then loader, so if both are absent
    // the exception names error.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the later ids are
      // checked.
      ViewNewGeneralErrorBinding binding_error = ViewNewGeneralErrorBinding.bind(error);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

      id = R.id.weather_report_content_layout;
      ConstraintLayout weatherReportContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherReportContentLayout == null) {
        break missingId;
      }

      id = R.id.weather_report_description;
      TextView weatherReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherReportDescription == null) {
        break missingId;
      }

      id = R.id.weather_report_more_button;
      TextView weatherReportMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (weatherReportMoreButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException, after the earlier ids have already been found.
      ConstraintLayout weatherReportRootLayout = (ConstraintLayout) rootView;

      id = R.id.weather_report_title;
      TextView weatherReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherReportTitle == null) {
        break missingId;
      }

      return new ViewWeatherReportBinding((ConstraintLayout) rootView, binding_error,
          binding_loader, weatherReportContentLayout, weatherReportDescription,
          weatherReportMoreButton, weatherReportRootLayout, weatherReportTitle);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
