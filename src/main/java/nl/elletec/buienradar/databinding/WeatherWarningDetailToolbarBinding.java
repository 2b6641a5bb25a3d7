/*
 * Binds the warning detail header layout, giving direct references to its back ImageView and title
 * TextView and to the root as weatherWarningDetailToolbar. inflate creates the layout, attaches it
 * by hand only when asked, and hands the root to bind. bind casts the root first, then looks up
 * both children. It reports the first missing one by resource name in a NullPointerException.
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

public final class WeatherWarningDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it from the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout weatherWarningDetailToolbar;

  @NonNull
  public final ImageView weatherWarningDetailToolbarActionBack;

  @NonNull
  public final TextView weatherWarningDetailToolbarTitle;

  private WeatherWarningDetailToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout weatherWarningDetailToolbar,
      @NonNull ImageView weatherWarningDetailToolbarActionBack,
      @NonNull TextView weatherWarningDetailToolbarTitle) {
    this.rootView = rootView;
    this.weatherWarningDetailToolbar = weatherWarningDetailToolbar;
    this.weatherWarningDetailToolbarActionBack = weatherWarningDetailToolbarActionBack;
    this.weatherWarningDetailToolbarTitle = weatherWarningDetailToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWarningDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWarningDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.weather_warning_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWarningDetailToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Unlike the winter sports and report toolbar bindings, the root is cast before any lookup. A
    // root of another class therefore throws ClassCastException before any missing child is
    // checked.
    missingId: {
      ConstraintLayout weatherWarningDetailToolbar = (ConstraintLayout) rootView;

      // id is written before the search, so a break leaves it naming this view; the back button is
      // checked before the title.
      id = R.id.weather_warning_detail_toolbar_action_back;
      ImageView weatherWarningDetailToolbarActionBack = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningDetailToolbarActionBack == null) {
        break missingId;
      }

      id = R.id.weather_warning_detail_toolbar_title;
      TextView weatherWarningDetailToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningDetailToolbarTitle == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as weatherWarningDetailToolbar.
      return new WeatherWarningDetailToolbarBinding((ConstraintLayout) rootView,
          weatherWarningDetailToolbar, weatherWarningDetailToolbarActionBack,
          weatherWarningDetailToolbarTitle);
    }
    // Only a break reaches this line; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
