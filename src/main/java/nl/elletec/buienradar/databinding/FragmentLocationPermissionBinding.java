/*
 * Binds the location-permission fragment layout, whose root is a ConstraintLayout, to seven typed
 * children: a guideline, the agree and decline texts with an underline view, a Lottie animation
 * and two titles. Inflation goes through the inflate overloads into bind, or an existing root is
 * passed to bind directly. bind resolves the children one by one in a fixed order and creates the
 * holder only after every lookup returns a view, so a constructed instance never holds a null
 * field. When any child is absent, bind builds nothing and throws a NullPointerException carrying
 * that child's resource name.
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

public final class FragmentLocationPermissionBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView locationPermissionAgreeButton;

  @NonNull
  public final LottieAnimationView locationPermissionAnimation;

  @NonNull
  public final TextView locationPermissionDecline;

  /**
   * Typed as a plain View, so only View members are available on it; any View subclass under this
   * id passes the lookup.
   */
  @NonNull
  public final View locationPermissionDeclineUnderline;

  @NonNull
  public final TextView locationPermissionTitle1;

  @NonNull
  public final TextView locationPermissionTitle2;

  private FragmentLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView locationPermissionAgreeButton,
      @NonNull LottieAnimationView locationPermissionAnimation,
      @NonNull TextView locationPermissionDecline, @NonNull View locationPermissionDeclineUnderline,
      @NonNull TextView locationPermissionTitle1, @NonNull TextView locationPermissionTitle2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.locationPermissionAgreeButton = locationPermissionAgreeButton;
    this.locationPermissionAnimation = locationPermissionAnimation;
    this.locationPermissionDecline = locationPermissionDecline;
    this.locationPermissionDeclineUnderline = locationPermissionDeclineUnderline;
    this.locationPermissionTitle1 = locationPermissionTitle1;
    this.locationPermissionTitle2 = locationPermissionTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is never left to the
    // inflater.
    View root = inflater.inflate(AppResources.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root equal to the layout's root, because
      // inflating with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing;
      // guideline is checked first.
      id = AppResources.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.id.location_permission_agree_button;
      TextView locationPermissionAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionAgreeButton == null) {
        break missingId;
      }

      id = AppResources.id.location_permission_animation;
      // The generic lookup takes its target type from the variable, so a view of another class
      // under this id fails with ClassCastException rather than taking the break.
      LottieAnimationView locationPermissionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionAnimation == null) {
        break missingId;
      }

      id = AppResources.id.location_permission_decline;
      TextView locationPermissionDecline = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionDecline == null) {
        break missingId;
      }

      id = AppResources.id.location_permission_decline_underline;
      View locationPermissionDeclineUnderline = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionDeclineUnderline == null) {
        break missingId;
      }

      id = AppResources.id.location_permission_title1;
      TextView locationPermissionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitle1 == null) {
        break missingId;
      }

      id = AppResources.id.location_permission_title2;
      TextView locationPermissionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitle2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentLocationPermissionBinding((ConstraintLayout) rootView, guideline,
          locationPermissionAgreeButton, locationPermissionAnimation, locationPermissionDecline,
          locationPermissionDeclineUnderline, locationPermissionTitle1, locationPermissionTitle2);
    }
    // getResourceName returns the full package:type/entry name for id. For example, a missing
    // second title reports the location_permission_title2 entry with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
