/*
 * Finds WarningDetailActivity's title, message, time-frame and toolbar views and assigns them to
 * its fields. All four are required, so a missing view or one of the wrong type makes the
 * constructor throw. unbind clears the fields and may be called only once.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class WarningDetailActivity_ViewBinding implements Unbinder {
  private WarningDetailActivity target;

  @UiThread
  public WarningDetailActivity_ViewBinding(WarningDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningDetailActivity_ViewBinding(WarningDetailActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.activity_warning_detail_title, "field 'mTitleView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.activity_warning_detail_message, "field 'mMessageView'", TextView.class);
    target.mTimeFrameView = Utils.findRequiredViewAsType(source, R.id.activity_warning_detail_timeframe, "field 'mTimeFrameView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningDetailActivity target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mMessageView = null;
    target.mTimeFrameView = null;
    target.mToolbar = null;
  }
}
