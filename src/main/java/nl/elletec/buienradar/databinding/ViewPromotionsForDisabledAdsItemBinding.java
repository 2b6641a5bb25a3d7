/*
 * Binds the single TextView of the view_promotions_for_disabled_ads_item layout: inflate builds
 * the tree and calls bind, which finds the text view and wraps it together with the
 * ConstraintLayout root in an immutable binding.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewPromotionsForDisabledAdsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private ViewPromotionsForDisabledAdsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionsForDisabledAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionsForDisabledAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_promotions_for_disabled_ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionsForDisabledAdsItemBinding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed; a missing text view throws at once with
    // the id's resource name, and a root that is not a ConstraintLayout throws ClassCastException
    // at the cast below.
    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPromotionsForDisabledAdsItemBinding((ConstraintLayout) rootView, text);
  }
}
