/*
 * Base class that injects a widget provider's fields before it handles its first broadcast.
 * onReceive calls inject and only then passes the intent on to AppWidgetProvider, so the
 * subclass's callbacks run with the fields set.
 */
package nl.elletec.buienradar.ui.widget.forecast;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CurrentWeatherWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  protected void inject(Context context) {
    // Double-checked locking: the volatile flag skips the lock after the first injection, and the
    // second check inside the lock stops two concurrent first broadcasts from injecting twice.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((CurrentWeatherWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCurrentWeatherWidgetProvider((CurrentWeatherWidgetProvider) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Must run before super.onReceive, which dispatches to the subclass's update and enable
    // callbacks.
    inject(context);
    super.onReceive(context, intent);
  }
}
