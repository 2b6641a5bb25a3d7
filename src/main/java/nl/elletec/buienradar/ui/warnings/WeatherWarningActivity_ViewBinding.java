/*
 * Binds WeatherWarningActivity's toolbar, app bar, tab strip and pager by id, and releases them on
 * unbind. The constructor that takes only the activity searches the window's whole view tree. A
 * binding object may be unbound only once.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class WeatherWarningActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, which is how a repeated unbind is detected.
   */
  private WeatherWarningActivity target;

  @UiThread
  public WeatherWarningActivity_ViewBinding(WeatherWarningActivity target) {
    // The search starts at the window's decor view, so it finds any view in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherWarningActivity_ViewBinding(WeatherWarningActivity target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing or the view is not of the stated type,
    // naming the field in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_weather_warnings_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_weather_warnings_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherWarningActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no code may touch them once unbound.
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
