/*
 * Wraps the inflated R.layout.fragment_forecast tree in typed references to its ConstraintLayout
 * root and six child views. Both inflate overloads end in bind, which looks the children up by id
 * one after another and builds the object only when all of them are found. The first lookup that
 * returns null ends the walk, and that id is reported in a NullPointerException. The fields are
 * final and set once in the private constructor, so an instance comes only from inflate or bind.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView;

public final class FragmentForecastBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AdvertisementView forecastAd;

  @NonNull
  public final ComposeView fragmentForecastLocationbarView;

  @NonNull
  public final TabLayout fragmentForecastTabLayout;

  @NonNull
  public final ViewPager2 fragmentForecastViewPager;

  /**
   * A second TabLayout with its own id; bind requires both tab layouts to be present.
   */
  @NonNull
  public final TabLayout fragmentNewForecastTabLayout;

  private FragmentForecastBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AdvertisementView forecastAd,
      @NonNull ComposeView fragmentForecastLocationbarView,
      @NonNull TabLayout fragmentForecastTabLayout, @NonNull ViewPager2 fragmentForecastViewPager,
      @NonNull TabLayout fragmentNewForecastTabLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.forecastAd = forecastAd;
    this.fragmentForecastLocationbarView = fragmentForecastLocationbarView;
    this.fragmentForecastTabLayout = fragmentForecastTabLayout;
    this.fragmentForecastViewPager = fragmentForecastViewPager;
    this.fragmentNewForecastTabLayout = fragmentNewForecastTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, and bind needs that root. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for. Example: if
    // barrier is found but forecast_ad is missing, id is left at R.id.forecast_ad and the later
    // views are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.forecast_ad;
      AdvertisementView forecastAd = ViewBindings.findChildViewById(rootView, id);
      if (forecastAd == null) {
        break missingId;
      }

      id = R.id.fragment_forecast_locationbar_view;
      ComposeView fragmentForecastLocationbarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForecastLocationbarView == null) {
        break missingId;
      }

      id = R.id.fragment_forecast_tab_layout;
      TabLayout fragmentForecastTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForecastTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_forecast_view_pager;
      ViewPager2 fragmentForecastViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForecastViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_new_forecast_tab_layout;
      TabLayout fragmentNewForecastTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewForecastTabLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's root element is
      // a ConstraintLayout.
      return new FragmentForecastBinding((ConstraintLayout) rootView, barrier, forecastAd,
          fragmentForecastLocationbarView, fragmentForecastTabLayout, fragmentForecastViewPager,
          fragmentNewForecastTabLayout);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, such as
    // one ending in id/forecast_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
