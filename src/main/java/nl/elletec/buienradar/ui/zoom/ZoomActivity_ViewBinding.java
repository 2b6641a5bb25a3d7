/*
 * Connects the views and the click handler of ZoomActivity to its inflated layout. The constructor
 * finds each required view by id, checks its type and stores it in the matching package-visible
 * field of the activity. The pause button also gets a debouncing click listener that forwards to
 * onPauseButtonClicked. unbind clears every field and the listener, and may run only once.
 */
package nl.elletec.buienradar.ui.zoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.ui.elements.implementations.GraphElement;

public class ZoomActivity_ViewBinding implements Unbinder {
  private ZoomActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View pauseButtonView;

  @UiThread
  public ZoomActivity_ViewBinding(ZoomActivity target) {
    // With only an activity, views are looked up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoomActivity_ViewBinding(final ZoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails on a missing id or a wrong view type, and its message names the
    // field, so a layout change breaks here at bind time rather than later.
    target.mZoomView = Utils.findRequiredViewAsType(source, R.id.activity_zoom_view, "field 'mZoomView'", ZoomView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.activity_zoom_time_view, "field 'mTimeView'", TextView.class);
    target.mGraphElement = Utils.findRequiredViewAsType(source, R.id.activity_zoom_graph_element, "field 'mGraphElement'", GraphElement.class);
    target.mAdElement = Utils.findRequiredViewAsType(source, R.id.activity_zoom_ad_element, "field 'mAdElement'", AdElement.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The pause button is fetched untyped first, because the same view is both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.zoom_pause_button, "field 'mPauseButton' and method 'onPauseButtonClicked'");
    target.mPauseButton = Utils.castView(view, R.id.zoom_pause_button, "field 'mPauseButton'", ImageView.class);
    pauseButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap cannot flip
    // playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseButtonClicked();
      }
    });
    target.mZoomRoot = Utils.findRequiredView(source, R.id.zoom_root, "field 'mZoomRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoomView = null;
    target.mTimeView = null;
    target.mGraphElement = null;
    target.mAdElement = null;
    target.mToolbar = null;
    target.mPauseButton = null;
    target.mZoomRoot = null;

    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
  }
}
