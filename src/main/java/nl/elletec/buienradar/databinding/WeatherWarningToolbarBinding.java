/*
 * Binds the weather warning header layout, exposing its back ImageView, its title TextView, and
 * the root itself as weatherWarningToolbar. inflate builds the layout and passes its root to bind.
 * bind casts the root, finds the two children by id, and throws a NullPointerException naming the
 * first one that is absent.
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

public final class WeatherWarningToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the cast root in bind, so it holds the same instance as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout weatherWarningToolbar;

  @NonNull
  public final ImageView weatherWarningToolbarActionBack;

  @NonNull
  public final TextView weatherWarningToolbarTitle;

  private WeatherWarningToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout weatherWarningToolbar,
      @NonNull ImageView weatherWarningToolbarActionBack,
      @NonNull TextView weatherWarningToolbarTitle) {
    this.rootView = rootView;
    this.weatherWarningToolbar = weatherWarningToolbar;
    this.weatherWarningToolbarActionBack = weatherWarningToolbarActionBack;
    this.weatherWarningToolbarTitle = weatherWarningToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWarningToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWarningToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; any attaching is done
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weather_warning_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWarningToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the id checks. Each later step stores its id first, so a break
    // reports the view that was not found.
    missingId: {
      ConstraintLayout weatherWarningToolbar = (ConstraintLayout) rootView;

      id = R.id.weather_warning_toolbar_action_back;
      ImageView weatherWarningToolbarActionBack = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningToolbarActionBack == null) {
        break missingId;
      }

      // Reached only when the back button was found, so if both children are missing the message
      // names the back button.
      id = R.id.weather_warning_toolbar_title;
      TextView weatherWarningToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningToolbarTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as weatherWarningToolbar.
      return new WeatherWarningToolbarBinding((ConstraintLayout) rootView, weatherWarningToolbar,
          weatherWarningToolbarActionBack, weatherWarningToolbarTitle);
    }
    // Runs only after a break; getResourceName expands the stored id into a full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
