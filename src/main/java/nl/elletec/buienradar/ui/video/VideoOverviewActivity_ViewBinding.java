/*
 * Connects VideoOverviewActivity's @BindView fields and refresh click handler to views in its
 * layout for ButterKnife, and clears them again on unbind. Each lookup is required, so a missing
 * or wrongly typed view fails at bind time with the field or method name in the message.
 */
package nl.elletec.buienradar.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class VideoOverviewActivity_ViewBinding implements Unbinder {
  private VideoOverviewActivity target;

  private View refreshButtonView;

  @UiThread
  public VideoOverviewActivity_ViewBinding(VideoOverviewActivity target) {
    // Searches the window's decor view, so the layout must already be set. onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoOverviewActivity_ViewBinding(final VideoOverviewActivity target, View source) {
    this.target = target;

    View view;
    target.mNoNetworkView = Utils.findRequiredView(source, R.id.content_videos_no_network, "field 'mNoNetworkView'");
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.main_content_menu_button, "field 'mMenu'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_videos, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoNetworkMessageView = Utils.findRequiredViewAsType(source, R.id.element_no_network_reloading_message, "field 'mNoNetworkMessageView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_button, "method 'onRefreshButtonClicked'");
    refreshButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps on
    // refresh don't start several loads at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoOverviewActivity target = this.target;
    // A second unbind throws instead of passing silently. Afterwards the target's view fields are
    // null, so code that touches them must not run after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoNetworkView = null;
    target.mNavView = null;
    target.mDrawerLayout = null;
    target.mMenu = null;
    target.mRecyclerView = null;
    target.mNoNetworkMessageView = null;

    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
  }
}
