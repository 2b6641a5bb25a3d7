/*
 * Connects the notification settings activity's view fields and handler methods to views found by
 * id, and undoes that in unbind. The constructor looks up each required view and stores it in the
 * matching field. It then attaches a checked-change listener to the push switch and debounced
 * click listeners to the sound and vibration selectors, each forwarding to a handler on the
 * activity. The three listener views are also kept here so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package nl.elletec.buienradar.ui.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  private View pushPermissionSwitchView;

  private View soundSelectorView;

  private View vibrateSelectorView;

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    // Using the decor view as the source lets views anywhere in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing view or a view of the wrong type fails here instead of
    // leaving a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRoot = Utils.findRequiredView(source, R.id.notification_settings_root, "field 'mRoot'");
    target.mSelectedSoundName = Utils.findRequiredViewAsType(source, R.id.notification_settings_sound_name, "field 'mSelectedSoundName'", TextView.class);
    target.mSelectedVibrationName = Utils.findRequiredViewAsType(source, R.id.notification_settings_vibrate_name, "field 'mSelectedVibrationName'", TextView.class);
    // The switch is looked up once and serves as both the bound field and the view that receives
    // the checked-change listener.
    view = Utils.findRequiredView(source, R.id.notification_settings_push_permission_switch, "field 'mPushPermissionSwitch' and method 'onPushPermissionChanged'");
    target.mPushPermissionSwitch = Utils.castView(view, R.id.notification_settings_push_permission_switch, "field 'mPushPermissionSwitch'", SwitchCompat.class);
    pushPermissionSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded. Programmatic setChecked calls reach the handler
        // as well as user toggles.
        target.onPushPermissionChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_settings_sound_selector, "method 'onSoundSelectorClicked'");
    soundSelectorView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // released on the main thread, so a quick double tap opens a picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundSelectorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_settings_vibrate_selector, "method 'onVibrateSelectorClicked'");
    vibrateSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVibrateSelectorClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRoot = null;
    target.mSelectedSoundName = null;
    target.mSelectedVibrationName = null;
    target.mPushPermissionSwitch = null;

    ((CompoundButton) pushPermissionSwitchView).setOnCheckedChangeListener(null);
    // The switch reference is dropped only after its listener is detached. The two selectors
    // follow the same detach-then-release order, so retained views no longer call into the
    // activity.
    pushPermissionSwitchView = null;
    soundSelectorView.setOnClickListener(null);
    soundSelectorView = null;
    vibrateSelectorView.setOnClickListener(null);
    vibrateSelectorView = null;
  }
}
