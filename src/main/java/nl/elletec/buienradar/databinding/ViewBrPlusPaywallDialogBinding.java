/*
 * Binds the paywall dialog layout's views to typed final fields so callers can reach them without
 * their own lookups. Either inflate overload creates the view tree and passes its root to bind.
 * bind resolves eight child ids in a fixed order and builds the instance only when every one is
 * found. The first id with no matching view ends the lookups and is reported by resource name in a
 * NullPointerException, so no partly bound instance is ever returned.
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

import nl.elletec.buienradar.AppResources;

/**
 * Each public field holds a view found once in bind, and the fields are final, so a binding stays
 * tied to the one tree it was built from.
 */
public final class ViewBrPlusPaywallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView lottieAnim;

  @NonNull
  public final ScrollView scrollingContent;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances only come out of bind, after every view has been
   * checked for null.
   */
  private ViewBrPlusPaywallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView continueButton,
      @NonNull Guideline endGuideline, @NonNull ImageView lottieAnim,
      @NonNull ScrollView scrollingContent, @NonNull Guideline startGuideline,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.endGuideline = endGuideline;
    this.lottieAnim = lottieAnim;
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
  public static ViewBrPlusPaywallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrPlusPaywallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // from the root's XML attributes, while attaching is left to the next step.
    View root = inflater.inflate(AppResources.layout.view_br_plus_paywall_dialog, parent, false);
    // Attaching needs a non-null parent: if attachToParent is true and parent is null, addView
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrPlusPaywallDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so on a break the id variable names the
    // missing view. For example, if close_button and continue_button exist but end_guideline does
    // not, the block exits with id equal to end_guideline.
    missingId: {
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

      id = AppResources.id.lottie_anim;
      ImageView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout, and no id check
      // guards against this.
      return new ViewBrPlusPaywallDialogBinding((LinearLayout) rootView, closeButton,
          continueButton, endGuideline, lottieAnim, scrollingContent, startGuideline, subtitle,
          title);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
