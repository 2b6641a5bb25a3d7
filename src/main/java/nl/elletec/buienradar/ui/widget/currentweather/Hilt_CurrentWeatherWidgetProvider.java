/*
 * Makes the current-weather widget receiver inject its fields before it handles any broadcast:
 * onReceive calls inject, which casts the context's component to the entry-point interface and
 * injects this object, then defers to AppWidgetProvider.
 */
package nl.elletec.buienradar.ui.widget.currentweather;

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
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          CurrentWeatherWidgetProvider_GeneratedInjector injector = ((CurrentWeatherWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          injector.injectCurrentWeatherWidgetProvider(UnsafeCasts.<CurrentWeatherWidgetProvider>unsafeCast(this));
          // Set only after injection succeeds and while the lock is held; because the flag is
          // volatile, later calls skip locking, so injection runs at most once per receiver
          // object.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
