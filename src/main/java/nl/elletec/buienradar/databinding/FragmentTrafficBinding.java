/*
 * Gives typed access to the traffic screen's views: an included toolbar layout wrapped in its own
 * binding, a tab strip and a ViewPager2. Inflating passes the root to bind, which checks each view
 * in order and fails with a NullPointerException that names the first missing id.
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

import com.google.android.material.tabs.TabLayout;

import nl.elletec.buienradar.AppResources;

public final class FragmentTrafficBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of the included toolbar layout; its root is the view found under
   * the id toolbar.
   */
  @NonNull
  public final TrafficToolbarBinding toolbar;

  @NonNull
  public final TabLayout trafficTabLayout;

  @NonNull
  public final ViewPager2 trafficViewpager;

  private FragmentTrafficBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrafficToolbarBinding toolbar, @NonNull TabLayout trafficTabLayout,
      @NonNull ViewPager2 trafficViewpager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.trafficTabLayout = trafficTabLayout;
    this.trafficViewpager = trafficViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens below. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.fragment_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = AppResources.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind always gets a real view, and that
      // binding then resolves the toolbar's own children.
      TrafficToolbarBinding binding_toolbar = TrafficToolbarBinding.bind(toolbar);

      id = AppResources.id.traffic_tab_layout;
      TabLayout trafficTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficTabLayout == null) {
        break missingId;
      }

      id = AppResources.id.traffic_viewpager;
      ViewPager2 trafficViewpager = ViewBindings.findChildViewById(rootView, id);
      if (trafficViewpager == null) {
        break missingId;
      }

      // The tab layout and the pager are handed over unconnected; linking tabs to pages is left to
      // the code that uses this binding.
      return new FragmentTrafficBinding((ConstraintLayout) rootView, binding_toolbar,
          trafficTabLayout, trafficViewpager);
    }
    // Reached only through a break, with id holding the last lookup tried, such as
    // traffic_viewpager when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
