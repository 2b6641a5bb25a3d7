/*
 * Connects the child views of an HourRangeSeekBar to its fields by id and undoes that link in
 * unbind; unbind may run only once per binding.
 */
package nl.elletec.buienradar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class HourRangeSeekBar_ViewBinding implements Unbinder {
  private HourRangeSeekBar target;

  @UiThread
  public HourRangeSeekBar_ViewBinding(HourRangeSeekBar target) {
    // The seek bar itself serves as the root view, so the ids are searched among its own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public HourRangeSeekBar_ViewBinding(HourRangeSeekBar target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, so the
    // layout must contain all three views.
    target.mRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.hourrangeseekbar_rangeseekbar, "field 'mRangeSeekBar'", RangeSeekBar.class);
    target.mMinTime = Utils.findRequiredViewAsType(source, R.id.hourrangeseekbar_min_time, "field 'mMinTime'", TextView.class);
    target.mMaxTime = Utils.findRequiredViewAsType(source, R.id.hourrangeseekbar_max_time, "field 'mMaxTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HourRangeSeekBar target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRangeSeekBar = null;
    target.mMinTime = null;
    target.mMaxTime = null;
  }
}
