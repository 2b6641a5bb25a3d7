/*
 * Binds a loading layout whose ConstraintLayout root holds a Lottie animation view, and exposes
 * both as fields. Callers either use an inflate overload, which inflates the layout and then calls
 * bind, or call bind directly on a root they already hold. bind looks the spinner up by id and
 * throws if it is absent.
 */
package nl.elletec.buienradar.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.shared.R;

public final class ViewGeneralLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView extrasLoadingSpinner;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout loader;

  private ViewGeneralLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView extrasLoadingSpinner, @NonNull ConstraintLayout loader) {
    this.rootView = rootView;
    this.extrasLoadingSpinner = extrasLoadingSpinner;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeneralLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // The labelled block sends every failed lookup to one shared error path, and id still holds
    // the id last tried, so the exception names the view that was not found.
    missingId: {
      id = R.id.extras_loading_spinner;
      LottieAnimationView extrasLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (extrasLoadingSpinner == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout loader = (ConstraintLayout) rootView;

      return new ViewGeneralLoadingBinding((ConstraintLayout) rootView, extrasLoadingSpinner,
          loader);
    }
    // This runs only after a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGeneralLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeneralLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and bind always gets that root; parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_general_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
