/*
 * Binds the location-permission dialog layout, rooted in a LinearLayout, to eight typed children:
 * close and continue controls, start and end guidelines, a Lottie animation, a ScrollView, and
 * title and subtitle texts. Either inflate overload leads to bind, which can also take a root
 * inflated elsewhere. bind checks each child in a fixed order and constructs the holder only after
 * all eight are found. The first absent child stops the search, and its resource name goes into
 * the thrown NullPointerException. Since the constructor is private, these static methods are the
 * only way to get an instance.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.AppResources;

public final class FragmentLocationPermissionDialogBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LottieAnimationView locationPermissionAnimation;

  @NonNull
  public final ScrollView scrollingContent;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentLocationPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView continueButton,
      @NonNull Guideline endGuideline, @NonNull LottieAnimationView locationPermissionAnimation,
      @NonNull ScrollView scrollingContent, @NonNull Guideline startGuideline,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.endGuideline = endGuideline;
    this.locationPermissionAnimation = locationPermissionAnimation;
    this.scrollingContent = scrollingContent;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookup order sets the reporting priority: close_button is checked first, and title is
      // checked last.
      id = AppResources.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResources.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = AppResources.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppResources.id.location_permission_animation;
      LottieAnimationView locationPermissionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionAnimation == null) {
        break missingId;
      }

      // The lookup searches the whole subtree under the root, so this view is found even when it
      // is nested inside other children.
      id = AppResources.id.scrolling_content;
      ScrollView scrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContent == null) {
        break missingId;
      }

      id = AppResources.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = AppResources.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentLocationPermissionDialogBinding((LinearLayout) rootView, closeButton,
          continueButton, endGuideline, locationPermissionAnimation, scrollingContent,
          startGuideline, subtitle, title);
    }
    // Suppose close_button and continue_button are present but end_guideline is missing. Then id
    // was last set to end_guideline, so that name is reported and the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
