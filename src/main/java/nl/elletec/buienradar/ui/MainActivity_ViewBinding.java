/*
 * Binds MainActivity's views by id and wires four buttons to its click handlers, with every view
 * looked up from one root view. The four clickable views are also kept in fields of the binding.
 * unbind uses them to detach the listeners after nulling the activity's fields, and it may run
 * only once.
 */
package nl.elletec.buienradar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.ElementScrollView;
import nl.elletec.buienradar.ui.location.LocationSearchView;
import nl.elletec.buienradar.ui.radar.RadarView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is cleared
   * separately.
   */
  private View rightButtonView;

  private View layerButtonView;

  private View zoomButtonView;

  private View pauseButtonView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view serves as the root so that ids anywhere in the activity's layout can
    // be found, which requires the content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLocationSelector = Utils.findRequiredViewAsType(source, R.id.main_location_selector, "field 'mLocationSelector'", LocationSearchView.class);
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.content_main_radar, "field 'mRadarView'", RadarView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.view_radar_time, "field 'mTimeView'", TextView.class);
    // The view is fetched untyped first and then cast, so the same object can serve as the field,
    // the listener host and the value kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_right, "field 'mRightButton' and method 'onRightButtonClicked'");
    target.mRightButton = Utils.castView(view, R.id.button_right, "field 'mRightButton'", SelectorButtonView.class);
    rightButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its posted re-enable
    // runs, so a quick double tap reaches onRightButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_layers, "field 'mLayerButton' and method 'onLayerButtonClicked'");
    target.mLayerButton = Utils.castView(view, R.id.button_layers, "field 'mLayerButton'", SelectorButtonView.class);
    layerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayerButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_bar_main_zoom_button, "field 'mZoomButton' and method 'onZoomButtonClicked'");
    target.mZoomButton = Utils.castView(view, R.id.app_bar_main_zoom_button, "field 'mZoomButton'", ImageView.class);
    zoomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoomButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_bar_main_pause_button, "field 'mPauseButton' and method 'onPauseButtonClicked'");
    target.mPauseButton = Utils.castView(view, R.id.app_bar_main_pause_button, "field 'mPauseButton'", ImageView.class);
    pauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseButtonClicked();
      }
    });
    target.mElementScrollView = Utils.findRequiredViewAsType(source, R.id.main_scrollview, "field 'mElementScrollView'", ElementScrollView.class);
    // Plain findViewById is used here, so this view is optional and the field is simply null when
    // the layout lacks it, with no exception.
    target.mBehindStatusBar = source.findViewById(R.id.behind_status_bar);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind; the target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavView = null;
    target.mDrawerLayout = null;
    target.mToolbar = null;
    target.mLocationSelector = null;
    target.mRadarView = null;
    target.mTimeView = null;
    target.mRightButton = null;
    target.mLayerButton = null;
    target.mZoomButton = null;
    target.mPauseButton = null;
    target.mElementScrollView = null;
    target.mBehindStatusBar = null;

    // The listeners are removed because each anonymous listener holds the activity; this relies on
    // the four view fields still being non-null, which they are until this first unbind.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    layerButtonView.setOnClickListener(null);
    layerButtonView = null;
    zoomButtonView.setOnClickListener(null);
    zoomButtonView = null;
    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
  }
}
