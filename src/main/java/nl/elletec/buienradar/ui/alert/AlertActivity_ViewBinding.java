/*
 * Connects an AlertActivity to the views of its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also attaches listeners that pass switch
 * changes and clicks on to the activity's handler methods. The four views that carry listeners are
 * kept here so that unbind can detach them later. unbind reverses this work once, clearing the
 * activity's view fields and listeners, and a second call throws.
 */
package nl.elletec.buienradar.ui.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.HourRangeSeekBar;

public class AlertActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null here is how a repeated unbind
   * is detected.
   */
  private AlertActivity target;

  private View dynamicSwitchView;

  private View locationContainerView;

  private View closeButtonView;

  private View weekendOptionView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  @UiThread
  public AlertActivity_ViewBinding(AlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertActivity_ViewBinding(final AlertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.activity_alert_root, "field 'mRootLayout'", LinearLayout.class);
    target.mWeekdayHourRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.activity_alert_weekday_hourrangeseekbar, "field 'mWeekdayHourRangeSeekBar'", HourRangeSeekBar.class);
    target.mWeekendHourRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.activity_alert_weekend_hourrangeseekbar, "field 'mWeekendHourRangeSeekBar'", HourRangeSeekBar.class);
    target.mWeekendOptionTextView = Utils.findRequiredViewAsType(source, R.id.activity_alert_weekend_option, "field 'mWeekendOptionTextView'", TextView.class);
    target.mWeekendTitleView = Utils.findRequiredViewAsType(source, R.id.activity_alert_weekend_title, "field 'mWeekendTitleView'", TextView.class);
    target.mAlertLocationTitleView = Utils.findRequiredViewAsType(source, R.id.activity_alert_location_title, "field 'mAlertLocationTitleView'", TextView.class);
    target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.activity_alert_location, "field 'mLocationTextView'", TextView.class);
    // The switch is looked up once, then cast for the field and kept untyped for the listener and
    // for unbind.
    view = Utils.findRequiredView(source, R.id.activity_alert_location_dynamic_switch, "field 'mDynamicSwitchView' and method 'onDynamicLocationSwitched'");
    target.mDynamicSwitchView = Utils.castView(view, R.id.activity_alert_location_dynamic_switch, "field 'mDynamicSwitchView'", SwitchCompat.class);
    dynamicSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDynamicLocationSwitched(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_alert_location_clickable, "field 'mAlertLocationContainer' and method 'onLocationClick'");
    target.mAlertLocationContainer = view;
    locationContainerView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap calls onLocationClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    // The close button and the weekend option are needed only for their listeners and are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.activity_alert_close_button, "method 'onBackButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_alert_weekend_option_clickable, "method 'onWeekendOptionClick'");
    weekendOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekendOptionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so this binding counts as cleared even if a later
    // step throws.
    this.target = null;

    target.mRootLayout = null;
    target.mWeekdayHourRangeSeekBar = null;
    target.mWeekendHourRangeSeekBar = null;
    target.mWeekendOptionTextView = null;
    target.mWeekendTitleView = null;
    target.mAlertLocationTitleView = null;
    target.mLocationTextView = null;
    target.mDynamicSwitchView = null;
    target.mAlertLocationContainer = null;

    ((CompoundButton) dynamicSwitchView).setOnCheckedChangeListener(null);
    dynamicSwitchView = null;
    locationContainerView.setOnClickListener(null);
    locationContainerView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    weekendOptionView.setOnClickListener(null);
    weekendOptionView = null;
  }
}
