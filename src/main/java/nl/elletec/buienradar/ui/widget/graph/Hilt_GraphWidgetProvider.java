/*
 * Base AppWidgetProvider that injects its GraphWidgetProvider subclass when the first broadcast
 * arrives, then lets the platform's onReceive dispatch the widget callbacks. The cast assumes that
 * this object is a GraphWidgetProvider.
 */
package nl.elletec.buienradar.ui.widget.graph;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GraphWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void inject(Context context) {
    // Double-checked locking: the volatile flag skips the lock once injection has run, and the
    // second check inside the lock stops two threads from injecting twice.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((GraphWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGraphWidgetProvider(UnsafeCasts.<GraphWidgetProvider>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injecting before super.onReceive ensures the fields are set before onUpdate and the other
    // callbacks run.
    inject(context);
    super.onReceive(context, intent);
  }
}
