/*
 * Binds the radar-error fragment layout to its message and retry text views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up both children, message first, and builds the holder only when both exist. If a child is
 * missing, bind throws a NullPointerException naming that child's resource.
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

import nl.elletec.buienradar.AppResources;

public final class FragmentNoRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView radarErrorMessage;

  @NonNull
  public final TextView radarErrorRetry;

  private FragmentNoRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView radarErrorMessage, @NonNull TextView radarErrorRetry) {
    this.rootView = rootView;
    this.radarErrorMessage = radarErrorMessage;
    this.radarErrorRetry = radarErrorRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(AppResources.layout.fragment_no_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoRadarBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = AppResources.id.radar_error_message;
      TextView radarErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (radarErrorMessage == null) {
        break missingId;
      }

      // Reached only after the message view was found, so when both are missing, the message id is
      // the one reported.
      id = AppResources.id.radar_error_retry;
      TextView radarErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (radarErrorRetry == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new FragmentNoRadarBinding((ConstraintLayout) rootView, radarErrorMessage,
          radarErrorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
