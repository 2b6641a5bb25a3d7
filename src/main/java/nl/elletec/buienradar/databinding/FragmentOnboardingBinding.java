/*
 * Binds the onboarding fragment layout to an OnboardingView and a ViewPager2 under a
 * ConstraintLayout root. Callers inflate through either inflate overload, both of which end in
 * bind, or pass an existing root to bind. bind resolves onboarding_view before
 * onboarding_viewpager. Only after both lookups succeed does it build the holder; otherwise it
 * throws with the resource name of the first missing child.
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
import androidx.viewpager2.widget.ViewPager2;

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.ui.onboarding.onboardingsteps.OnboardingView;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingView onboardingView;

  @NonNull
  public final ViewPager2 onboardingViewpager;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingView onboardingView, @NonNull ViewPager2 onboardingViewpager) {
    this.rootView = rootView;
    this.onboardingView = onboardingView;
    this.onboardingViewpager = onboardingViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done by hand below, so a null
    // parent with attachToParent true cannot be attached.
    View root = inflater.inflate(AppResources.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = AppResources.id.onboarding_view;
      // The target type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      OnboardingView onboardingView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingView == null) {
        break missingId;
      }

      id = AppResources.id.onboarding_viewpager;
      ViewPager2 onboardingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, onboardingView,
          onboardingViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
