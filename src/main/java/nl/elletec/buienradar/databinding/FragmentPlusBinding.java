/*
 * Holds direct references to the views of the fragment_plus layout, so callers read final fields
 * instead of searching the tree each time. Both inflate overloads build the view tree and pass its
 * root to bind, which looks up each required child by id and hands them all to the private
 * constructor. bind can also be used on its own with a tree that was inflated elsewhere. Once
 * built, a binding never changes, and bind throws rather than returning one with a missing view.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.R;

public final class FragmentPlusBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView plusAgreeButton;

  @NonNull
  public final LottieAnimationView plusAnimation;

  @NonNull
  public final TextView plusDecline;

  @NonNull
  public final View plusDeclineUnderline;

  @NonNull
  public final TextView plusDescription;

  @NonNull
  public final ImageView plusTitleWrapper;

  private FragmentPlusBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView plusAgreeButton, @NonNull LottieAnimationView plusAnimation,
      @NonNull TextView plusDecline, @NonNull View plusDeclineUnderline,
      @NonNull TextView plusDescription, @NonNull ImageView plusTitleWrapper) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.plusAgreeButton = plusAgreeButton;
    this.plusAnimation = plusAnimation;
    this.plusDecline = plusDecline;
    this.plusDeclineUnderline = plusDeclineUnderline;
    this.plusDescription = plusDescription;
    this.plusTitleWrapper = plusTitleWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the root's own
    // layout size attributes are not applied, and the container it is later added to supplies
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root, not the parent, while parent still
    // shapes the root's layout params; calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.plus_agree_button;
      TextView plusAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (plusAgreeButton == null) {
        break missingId;
      }

      id = R.id.plus_animation;
      LottieAnimationView plusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (plusAnimation == null) {
        break missingId;
      }

      id = R.id.plus_decline;
      TextView plusDecline = ViewBindings.findChildViewById(rootView, id);
      if (plusDecline == null) {
        break missingId;
      }

      id = R.id.plus_decline_underline;
      View plusDeclineUnderline = ViewBindings.findChildViewById(rootView, id);
      if (plusDeclineUnderline == null) {
        break missingId;
      }

      id = R.id.plus_description;
      TextView plusDescription = ViewBindings.findChildViewById(rootView, id);
      if (plusDescription == null) {
        break missingId;
      }

      id = R.id.plus_title_wrapper;
      ImageView plusTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (plusTitleWrapper == null) {
        break missingId;
      }

      return new FragmentPlusBinding((ConstraintLayout) rootView, guideline, plusAgreeButton,
          plusAnimation, plusDecline, plusDeclineUnderline, plusDescription, plusTitleWrapper);
    }
    // Only reached through a break, so id is the first absent view in check order: with both
    // plus_decline and plus_description missing, the message names plus_decline as a resource name
    // like package:id/plus_decline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
