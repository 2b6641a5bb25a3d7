/*
 * Binds the three TextViews of the onboarding_position layout after inflating that layout straight
 * into a caller-supplied parent. Because the inflated views join the parent, bind runs on the
 * parent itself, and getRoot then returns that parent rather than a new view.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class OnboardingPositionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView onboardingCount;

  @NonNull
  public final TextView onboardingDash;

  @NonNull
  public final TextView onboardingIndex;

  private OnboardingPositionBinding(@NonNull View rootView, @NonNull TextView onboardingCount,
      @NonNull TextView onboardingDash, @NonNull TextView onboardingIndex) {
    this.rootView = rootView;
    this.onboardingCount = onboardingCount;
    this.onboardingDash = onboardingDash;
    this.onboardingIndex = onboardingIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a message naming it before any inflating,
    // since the views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the layout's views end up
    // among its children.
    inflater.inflate(R.layout.onboarding_position, parent);
    // Searching parent means that a view it already held with one of these ids, if it comes
    // earlier in child order, is the one that gets bound.
    return bind(parent);
  }

  @NonNull
  public static OnboardingPositionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.onboarding_count;
      TextView onboardingCount = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCount == null) {
        break missingId;
      }

      id = R.id.onboarding_dash;
      TextView onboardingDash = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDash == null) {
        break missingId;
      }

      id = R.id.onboarding_index;
      TextView onboardingIndex = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIndex == null) {
        break missingId;
      }

      // No cast here: the root stays a plain View, so any parent type is accepted.
      return new OnboardingPositionBinding(rootView, onboardingCount, onboardingDash,
          onboardingIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
