/*
 * Binds R.layout.fragment_promotion_offers_details, whose ConstraintLayout root holds seven
 * TextViews, two ImageViews, a LinearLayout and three included layouts. bind walks thirteen ids in
 * a fixed order. The included error, loader and header views are each wrapped in their own binding
 * as soon as they are found, and those bindings, not the raw views, go to the constructor. The
 * first id that resolves to null stops the walk and is named in a NullPointerException, so either
 * every field is set or no instance is returned.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

public final class FragmentPromotionOffersDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView deeplinkButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLink;

  /**
   * Binding type from the shared databinding package, built from the view found under R.id.error.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mainLogo;

  /**
   * Same-package binding, built from the view found under R.id.menu_header.
   */
  @NonNull
  public final ViewGeneralHeaderBinding menuHeader;

  @NonNull
  public final LinearLayout successExtensionRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voucherLabel;

  /**
   * Parameter order follows the lookup order in bind, with nested bindings in place of the
   * included views.
   */
  private FragmentPromotionOffersDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionLabel, @NonNull TextView closeButton,
      @NonNull TextView deeplinkButton, @NonNull TextView description,
      @NonNull TextView descriptionLink, @NonNull ViewNewGeneralErrorBinding error,
      @NonNull ViewGeneralLoadingBinding loader, @NonNull ImageView logo,
      @NonNull ImageView mainLogo, @NonNull ViewGeneralHeaderBinding menuHeader,
      @NonNull LinearLayout successExtensionRoot, @NonNull TextView title,
      @NonNull TextView voucherLabel) {
    this.rootView = rootView;
    this.captionLabel = captionLabel;
    this.closeButton = closeButton;
    this.deeplinkButton = deeplinkButton;
    this.description = description;
    this.descriptionLink = descriptionLink;
    this.error = error;
    this.loader = loader;
    this.logo = logo;
    this.mainLogo = mainLogo;
    this.menuHeader = menuHeader;
    this.successExtensionRoot = successExtensionRoot;
    this.title = title;
    this.voucherLabel = voucherLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionOffersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionOffersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; when attachToParent is
    // true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion_offers_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionOffersDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if description_link is missing, the five views before it are found, id is left at
    // R.id.description_link, and error, loader and the rest are never searched.
    missingId: {
      id = R.id.caption_label;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deeplink_button;
      TextView deeplinkButton = ViewBindings.findChildViewById(rootView, id);
      if (deeplinkButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_link;
      TextView descriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLink == null) {
        break missingId;
      }

      id = R.id.error;
      // Found as a plain View; the null check comes before ViewNewGeneralErrorBinding.bind so that
      // a missing include is reported under R.id.error.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ViewNewGeneralErrorBinding binding_error = ViewNewGeneralErrorBinding.bind(error);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Nested bindings are created partway through the walk, so a later missing id such as
      // R.id.logo discards the error and loader bindings already made.
      ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.menu_header;
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      // ViewGeneralHeaderBinding resolves from this package without an import, unlike the two
      // shared bindings above.
      ViewGeneralHeaderBinding binding_menuHeader = ViewGeneralHeaderBinding.bind(menuHeader);

      id = R.id.success_extension_root;
      LinearLayout successExtensionRoot = ViewBindings.findChildViewById(rootView, id);
      if (successExtensionRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voucher_label;
      TextView voucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherLabel == null) {
        break missingId;
      }

      // Arguments follow constructor order, with binding_error, binding_loader and
      // binding_menuHeader in place of the raw views; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new FragmentPromotionOffersDetailsBinding((ConstraintLayout) rootView, captionLabel,
          closeButton, deeplinkButton, description, descriptionLink, binding_error, binding_loader,
          logo, mainLogo, binding_menuHeader, successExtensionRoot, title, voucherLabel);
    }
    // id names the failed lookup; for example, a missing voucher_label, the last one checked,
    // gives a message ending in id/voucher_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
