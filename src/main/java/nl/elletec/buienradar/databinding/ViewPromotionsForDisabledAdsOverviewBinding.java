/*
 * Binds the ViewPager2 inside the view_promotions_for_disabled_ads_overview layout, so callers can
 * reach the pager and the ConstraintLayout root through one object; both inflate overloads end in
 * bind, which builds the binding only if the pager is present.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.elletec.buienradar.R;

public final class ViewPromotionsForDisabledAdsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewPromotionsForDisabledAdsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionsForDisabledAdsOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from the XML; the container it is added to
    // later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionsForDisabledAdsOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_promotions_for_disabled_ads_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionsForDisabledAdsOverviewBinding bind(@NonNull View rootView) {
    // Only one id is checked, so a failure message always names view_pager; a rootView that is not
    // a ConstraintLayout passes this check but fails the cast below.
    int id = R.id.view_pager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPromotionsForDisabledAdsOverviewBinding((ConstraintLayout) rootView, viewPager);
  }
}
