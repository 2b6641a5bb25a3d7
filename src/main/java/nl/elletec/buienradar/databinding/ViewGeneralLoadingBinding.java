/*
 * Binds the view_general_loading layout, whose ConstraintLayout root holds a Lottie animation
 * view. bind requires the extras_loading_spinner child and exposes the root both as the binding
 * root and as loader.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.R;

public final class ViewGeneralLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView extrasLoadingSpinner;

  /**
   * The same ConstraintLayout as rootView, assigned from it in bind.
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
  public static ViewGeneralLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeneralLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; manual attachment keeps root as the layout root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_general_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeneralLoadingBinding bind(@NonNull View rootView) {
    // The single required child is checked directly; when it is absent the exception carries its
    // resource name.
    LottieAnimationView extrasLoadingSpinner = rootView.findViewById(R.id.extras_loading_spinner);
    if (extrasLoadingSpinner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.extras_loading_spinner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast from the root with no check, so a root of another type throws here.
    ConstraintLayout loader = (ConstraintLayout) rootView;

    return new ViewGeneralLoadingBinding((ConstraintLayout) rootView, extrasLoadingSpinner,
        loader);
  }
}
