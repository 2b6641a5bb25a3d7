/*
 * Holds a typed reference to the Lottie loading animation of the item_weerzine_loading layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind returns the holder if
 * the animation view is present; otherwise it throws, naming its id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.AppResources;

public final class ItemWeerzineLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView extrasLoadingSpinner;

  private ItemWeerzineLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView extrasLoadingSpinner) {
    this.rootView = rootView;
    this.extrasLoadingSpinner = extrasLoadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the root is attached only if attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_weerzine_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With a single lookup, a break can only mean extras_loading_spinner is missing, so the error
    // always names it.
    missingId: {
      id = AppResources.id.extras_loading_spinner;
      LottieAnimationView extrasLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (extrasLoadingSpinner == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemWeerzineLoadingBinding((ConstraintLayout) rootView, extrasLoadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
