/*
 * Gives typed access to every view of the view_disabled_ads_dialog layout, whose root is a
 * LinearLayout. The inflate overloads produce the view tree and delegate to bind, which resolves
 * nine required children by id in a fixed order and only then calls the private constructor. As a
 * result, every public field is non-null for the binding's whole life. bind may also wrap a tree
 * inflated by other code, provided that tree has the same ids and a LinearLayout root.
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

import com.google.android.material.button.MaterialButton;

import nl.elletec.buienradar.R;

public final class ViewDisabledAdsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsSubtitle;

  @NonNull
  public final MaterialButton buyBrPlusButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton enabledAdsButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ScrollView scrollingContent;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewDisabledAdsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adsSubtitle, @NonNull MaterialButton buyBrPlusButton,
      @NonNull ImageView closeButton, @NonNull MaterialButton enabledAdsButton,
      @NonNull Guideline endGuideline, @NonNull ScrollView scrollingContent,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.adsSubtitle = adsSubtitle;
    this.buyBrPlusButton = buyBrPlusButton;
    this.closeButton = closeButton;
    this.enabledAdsButton = enabledAdsButton;
    this.endGuideline = endGuideline;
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
  public static ViewDisabledAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from the XML until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisabledAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of the
    // new root; attaching is done by hand below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_disabled_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisabledAdsDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // The checks run in field order, ads_subtitle first and title last, so that order decides
    // which id a failure reports.
    missingId: {
      id = R.id.ads_subtitle;
      TextView adsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adsSubtitle == null) {
        break missingId;
      }

      id = R.id.buy_br_plus_button;
      MaterialButton buyBrPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (buyBrPlusButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enabled_ads_button;
      MaterialButton enabledAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (enabledAdsButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      // rootView must be a LinearLayout here, or the cast throws ClassCastException even though
      // all nine children were found.
      return new ViewDisabledAdsDialogBinding((LinearLayout) rootView, adsSubtitle,
          buyBrPlusButton, closeButton, enabledAdsButton, endGuideline, scrollingContent,
          startGuideline, subtitle, title);
    }
    // id still holds the value set just before the failing lookup, for example R.id.close_button
    // when only the close button is absent, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
