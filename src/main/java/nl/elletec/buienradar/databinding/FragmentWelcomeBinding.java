/*
 * Gives typed access to the welcome screen: a Guideline, a Lottie animation view, a title text and
 * a next-button text, all under a ConstraintLayout root. inflate creates the tree and bind
 * resolves the four children by id in a fixed order. bind returns a binding only when all four
 * exist; otherwise it throws with the name of the first one missing.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.AppResources;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view, but it is looked up and held like any other
   * child. A layout without it fails binding just as a missing visible view would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView welcomeAnimation;

  @NonNull
  public final TextView welcomeNextButton;

  @NonNull
  public final TextView welcomeTitle;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LottieAnimationView welcomeAnimation, @NonNull TextView welcomeNextButton,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.welcomeAnimation = welcomeAnimation;
    this.welcomeNextButton = welcomeNextButton;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, which leaves the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach false keeps the parent's layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = AppResources.id.guideline;
      // The generic lookup takes its type from the assignment. A view of another type under this
      // id throws ClassCastException here instead of being reported as missing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Only the presence of the id is checked. A view under welcome_animation that is not a
      // LottieAnimationView fails with a cast error rather than the missing-view message.
      id = AppResources.id.welcome_animation;
      LottieAnimationView welcomeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAnimation == null) {
        break missingId;
      }

      id = AppResources.id.welcome_next_button;
      TextView welcomeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNextButton == null) {
        break missingId;
      }

      id = AppResources.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // All four views were found. The root itself must be a ConstraintLayout for this cast to
      // pass.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, guideline, welcomeAnimation,
          welcomeNextButton, welcomeTitle);
    }
    // For example, with guideline and welcome_animation present but welcome_next_button absent, id
    // last took welcome_next_button's value, so the message names it and welcome_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
