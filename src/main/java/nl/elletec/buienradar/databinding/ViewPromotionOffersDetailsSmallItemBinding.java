/*
 * Binds the small promotion offer item, a ConstraintLayout holding an image and a promo text, and
 * exposes both children as fields. inflate creates the layout and passes its root to bind. bind
 * looks up each child by id and throws if one is absent, naming that id in the message.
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
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ViewPromotionOffersDetailsSmallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView promoText;

  private ViewPromotionOffersDetailsSmallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView promoText) {
    this.rootView = rootView;
    this.image = image;
    this.promoText = promoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionOffersDetailsSmallItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionOffersDetailsSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // view is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_promotion_offers_details_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionOffersDetailsSmallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = rootView.findViewById(id);
      if (promoText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPromotionOffersDetailsSmallItemBinding((ConstraintLayout) rootView, image,
          promoText);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, it is promo_text when image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
