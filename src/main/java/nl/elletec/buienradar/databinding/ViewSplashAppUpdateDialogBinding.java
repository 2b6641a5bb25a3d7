/*
 * Binds the views of the view_splash_app_update_dialog layout, whose root is a LinearLayout. The
 * inflate overloads create the tree from the layout and pass its root to bind. bind looks up ten
 * required children by id in a fixed order, including two guidelines and a plain View, and builds
 * the binding only if all are present. Otherwise it throws an exception naming the first missing
 * id.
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

import nl.elletec.buienradar.R;

public final class ViewSplashAppUpdateDialogBinding implements ViewBinding {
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
  public final TextView notNowButton;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup, unlike the typed
   * fields.
   */
  @NonNull
  public final View notNowButtonUnderline;

  @NonNull
  public final ScrollView scrollingContent;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance exists only after bind has found every one of the ten views.
   */
  private ViewSplashAppUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView continueButton,
      @NonNull Guideline endGuideline, @NonNull ImageView lottieAnim,
      @NonNull TextView notNowButton, @NonNull View notNowButtonUnderline,
      @NonNull ScrollView scrollingContent, @NonNull Guideline startGuideline,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.endGuideline = endGuideline;
    this.lottieAnim = lottieAnim;
    this.notNowButton = notNowButton;
    this.notNowButtonUnderline = notNowButtonUnderline;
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
  public static ViewSplashAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplashAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.view_splash_app_update_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplashAppUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides the error message. For example, if both not_now_button
      // and title are missing, not_now_button is reported because it is checked fifth and title
      // tenth.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      // The guidelines are required like every other view here, so removing either from the layout
      // makes bind throw.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      ImageView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.not_now_button_underline;
      // Only a null result stops binding here; the view's class is never checked.
      View notNowButtonUnderline = ViewBindings.findChildViewById(rootView, id);
      if (notNowButtonUnderline == null) {
        break missingId;
      }

      id = R.id.scrolling_content;
      ScrollView scrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContent == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs last and throws ClassCastException if the root handed to bind
      // is of another class.
      return new ViewSplashAppUpdateDialogBinding((LinearLayout) rootView, closeButton,
          continueButton, endGuideline, lottieAnim, notNowButton, notNowButtonUnderline,
          scrollingContent, startGuideline, subtitle, title);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
