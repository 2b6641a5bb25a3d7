/*
 * Wraps the alert permission screen layout, exposing its title texts, agree and decline texts,
 * decline underline, Lottie animation and a Guideline as typed fields. Both inflate overloads
 * inflate the fragment_alert_permission layout and pass its root to bind. bind resolves the seven
 * children in a fixed order and throws a NullPointerException naming the first one missing. The
 * returned object keeps the root ConstraintLayout for getRoot.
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

public final class FragmentAlertPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertPermissionAgreeButton;

  @NonNull
  public final LottieAnimationView alertPermissionAnimation;

  @NonNull
  public final TextView alertPermissionDecline;

  @NonNull
  public final View alertPermissionDeclineUnderline;

  @NonNull
  public final TextView alertPermissionTitle;

  @NonNull
  public final TextView alertPermissionTitle2;

  @NonNull
  public final Guideline guideline;

  /**
   * Reachable only through bind, which passes in views it has already checked for null.
   */
  private FragmentAlertPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertPermissionAgreeButton,
      @NonNull LottieAnimationView alertPermissionAnimation,
      @NonNull TextView alertPermissionDecline, @NonNull View alertPermissionDeclineUnderline,
      @NonNull TextView alertPermissionTitle, @NonNull TextView alertPermissionTitle2,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.alertPermissionAgreeButton = alertPermissionAgreeButton;
    this.alertPermissionAnimation = alertPermissionAnimation;
    this.alertPermissionDecline = alertPermissionDecline;
    this.alertPermissionDeclineUnderline = alertPermissionDeclineUnderline;
    this.alertPermissionTitle = alertPermissionTitle;
    this.alertPermissionTitle2 = alertPermissionTitle2;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the value returned here is the layout root that bind
    // expects, and attaching only happens below when asked.
    View root = inflater.inflate(AppResources.layout.fragment_alert_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertPermissionBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, and a null result stops at the first missing view, so only one
      // missing id is ever reported even when several are absent.
      id = AppResources.id.alert_permission_agree_button;
      TextView alertPermissionAgreeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertPermissionAgreeButton == null) {
        break missingId;
      }

      id = AppResources.id.alert_permission_animation;
      LottieAnimationView alertPermissionAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (alertPermissionAnimation == null) {
        break missingId;
      }

      id = AppResources.id.alert_permission_decline;
      TextView alertPermissionDecline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertPermissionDecline == null) {
        break missingId;
      }

      id = AppResources.id.alert_permission_decline_underline;
      // The underline is kept as a plain View, so no cast is needed and any view type with this id
      // is accepted.
      View alertPermissionDeclineUnderline = ViewBindings.findChildViewById(rootView, id);
      if (alertPermissionDeclineUnderline == null) {
        break missingId;
      }

      id = AppResources.id.alert_permission_title;
      TextView alertPermissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertPermissionTitle == null) {
        break missingId;
      }

      id = AppResources.id.alert_permission_title2;
      TextView alertPermissionTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertPermissionTitle2 == null) {
        break missingId;
      }

      id = AppResources.id.guideline;
      // Guideline is a ConstraintLayout helper view, and it must still be found as a child like
      // the visible views or binding fails.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a ConstraintLayout,
      // which happens only after every child lookup has succeeded.
      return new FragmentAlertPermissionBinding((ConstraintLayout) rootView,
          alertPermissionAgreeButton, alertPermissionAnimation, alertPermissionDecline,
          alertPermissionDeclineUnderline, alertPermissionTitle, alertPermissionTitle2, guideline);
    }
    // Reached only through a break, when id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
