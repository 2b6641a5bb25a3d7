/*
 * Wraps the consent screen layout, whose only required child is a loading ProgressBar. inflate
 * builds fragment_consent and passes the root to bind. bind fails with a NullPointerException
 * naming current_weather_loading_spinner if that view is absent, and otherwise keeps the root
 * ConstraintLayout for getRoot.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class FragmentConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar currentWeatherLoadingSpinner;

  private FragmentConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar currentWeatherLoadingSpinner) {
    this.rootView = rootView;
    this.currentWeatherLoadingSpinner = currentWeatherLoadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind receives the layout root even when a parent is
    // given.
    View root = inflater.inflate(AppResources.layout.fragment_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block so its id can be reported.
    int id;
    missingId: {
      // This is the single required lookup, so it is the only id this method can report as
      // missing.
      id = AppResources.id.current_weather_loading_spinner;
      ProgressBar currentWeatherLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherLoadingSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentConsentBinding((ConstraintLayout) rootView, currentWeatherLoadingSpinner);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
