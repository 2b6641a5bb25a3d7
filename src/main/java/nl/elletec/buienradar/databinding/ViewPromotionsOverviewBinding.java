/*
 * Gives typed access to the views of the view_promotions_overview layout. The inflate methods
 * create the layout and hand its root to bind, and bind also works on a root that was inflated
 * elsewhere. bind looks up each required child by ID in a fixed order and wraps the loader child
 * in its own ViewGeneralLoadingBinding. If a child is absent, bind throws a NullPointerException
 * naming the first ID it could not find.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;

public final class ViewPromotionsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final MaterialButton promotionsMoreButton;

  @NonNull
  public final TextView promotionsTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewPromotionsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ViewGeneralLoadingBinding loader,
      @NonNull MaterialButton promotionsMoreButton, @NonNull TextView promotionsTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loader = loader;
    this.promotionsMoreButton = promotionsMoreButton;
    this.promotionsTitle = promotionsTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own top view rather than parent, and
    // a non-null parent still supplies the layout parameters. If attachToParent is true while
    // parent is null, the next line throws.
    View root = inflater.inflate(R.layout.view_promotions_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the missing view for
    // the message below. For example, if tab_layout is absent, the first four lookups pass and the
    // exception names tab_layout.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is bound as soon as it is found, so a missing view inside the loader layout
      // throws from ViewGeneralLoadingBinding.bind before the later IDs here are checked.
      ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

      id = R.id.promotions_more_button;
      MaterialButton promotionsMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionsMoreButton == null) {
        break missingId;
      }

      id = R.id.promotions_title;
      TextView promotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionsTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is unchecked, so the root must be a ConstraintLayout; any other view type throws
      // ClassCastException even when every child was found.
      return new ViewPromotionsOverviewBinding((ConstraintLayout) rootView, contentLayout,
          binding_loader, promotionsMoreButton, promotionsTitle, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
