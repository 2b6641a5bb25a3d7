/*
 * Binds an error layout whose ConstraintLayout root holds two text views, one for the message and
 * one for a retry control. Callers either use an inflate overload, which delegates to bind, or
 * bind a root they already hold. bind looks up errorRetry first and errorText second, and the
 * first one missing is named in a NullPointerException.
 */
package nl.elletec.buienradar.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.shared.R;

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
  public static ViewNewGeneralErrorBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; for
    // example, if error_retry is found but error_text is not, the message names error_text.
    missingId: {
      id = R.id.error_retry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Both children were found, so the root is cast without a check; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ViewNewGeneralErrorBinding((ConstraintLayout) rootView, errorRetry, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNewGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind receives the layout root; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_new_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
