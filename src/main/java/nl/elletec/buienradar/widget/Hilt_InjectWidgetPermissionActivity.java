/*
 * Injects dependencies into this activity once its context becomes available. The constructor
 * registers a context listener, the listener calls inject(), and inject() takes the component from
 * GeneratedComponentManagerHolder and hands this activity to its
 * injectInjectWidgetPermissionActivity method.
 */
package nl.elletec.buienradar.widget;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.elletec.buienradar.ui.widget.permissions.WidgetPermissionActivity;

public abstract class Hilt_InjectWidgetPermissionActivity extends WidgetPermissionActivity {
  private boolean injected = false;

  Hilt_InjectWidgetPermissionActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to the first call, so later calls from the listener or elsewhere
    // do nothing.
    if (!injected) {
      injected = true;
      ((InjectWidgetPermissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInjectWidgetPermissionActivity(UnsafeCasts.<InjectWidgetPermissionActivity>unsafeCast(this));
    }
  }
}
