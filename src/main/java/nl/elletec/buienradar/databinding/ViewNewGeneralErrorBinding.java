/*
 * Binds the view_new_general_error layout, a ConstraintLayout root with a retry text and an error
 * text. inflate creates the view, and bind looks up both children, throwing with the name of the
 * first one missing.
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

import nl.elletec.buienradar.R;

public final class ViewNewGeneralErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final TextView errorText;

  private ViewNewGeneralErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorRetry, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorRetry = errorRetry;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent; the view is
    // then attached by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_new_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewGeneralErrorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds that view's id for the error message.
    int id;
    // error_retry is checked before error_text, and id is set before each lookup, so with both
    // missing the message names error_retry.
    missingId: {
      id = R.id.error_retry;
      TextView errorRetry = rootView.findViewById(id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      return new ViewNewGeneralErrorBinding((ConstraintLayout) rootView, errorRetry, errorText);
    }
    // Reached only via a break; the failed id is mapped to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
