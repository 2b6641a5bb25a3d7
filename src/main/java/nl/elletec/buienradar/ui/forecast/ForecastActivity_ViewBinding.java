/*
 * Connects ForecastActivity's six view fields to views in its layout and later clears them. The
 * constructor looks up each view by id inside a source view, which defaults to the window's decor
 * view, and assigns it to the matching field. unbind nulls all of those fields and can run only
 * once per binding.
 */
package nl.elletec.buienradar.ui.forecast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.ui.location.LocationSearchView;

public class ForecastActivity_ViewBinding implements Unbinder {
  private ForecastActivity target;

  @UiThread
  public ForecastActivity_ViewBinding(ForecastActivity target) {
    // Searching the decor view only finds the views after setContentView has run. ForecastActivity
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForecastActivity_ViewBinding(ForecastActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name is included in the error message.
    target.mLocationSearchView = Utils.findRequiredViewAsType(source, R.id.forecast_location_selector, "field 'mLocationSearchView'", LocationSearchView.class);
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mAdElement = Utils.findRequiredViewAsType(source, R.id.activity_forecast_14_days_ad_element, "field 'mAdElement'", AdElement.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_forecast_14_days_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_forecast_14_days_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.mLocationSearchView = null;
    target.mNavView = null;
    target.mDrawerLayout = null;
    target.mAdElement = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
