/*
 * Holds typed references to the error screen's header, description, footer and icon inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and builds the binding only when all four are found; otherwise it throws, naming the
 * first missing id, so a layout that drops or renames one of these views fails at bind time.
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

public final class AlertErrorScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorFooter;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorIcon;

  private AlertErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorDescription, @NonNull TextView errorFooter,
      @NonNull TextView errorHeader, @NonNull ImageView errorIcon) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorFooter = errorFooter;
    this.errorHeader = errorHeader;
    this.errorIcon = errorIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_error_screen, parent, false);
    // A null parent with attachToParent true fails here, so callers that ask to attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertErrorScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is error_description, error_footer, error_header, error_icon; if both
      // footer and icon are missing, only error_footer is reported.
      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_footer;
      TextView errorFooter = ViewBindings.findChildViewById(rootView, id);
      if (errorFooter == null) {
        break missingId;
      }

      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast also requires a
      // ConstraintLayout.
      return new AlertErrorScreenBinding((ConstraintLayout) rootView, errorDescription, errorFooter,
          errorHeader, errorIcon);
    }
    // Here id still holds the last id tried, which is the missing one; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
