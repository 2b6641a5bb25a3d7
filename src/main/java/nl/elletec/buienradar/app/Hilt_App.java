/*
 * Base Application that owns the app-wide singleton component and injects App's fields. The
 * component manager gets the component from the supplier, which builds it with this application as
 * its context module. onCreate calls hiltInternalInject before super.onCreate. hiltInternalInject
 * casts the component to App_GeneratedInjector and injects this instance, with a flag that allows
 * this only once.
 */
package nl.elletec.buienradar.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void hiltInternalInject() {
    // Checking and setting the flag first stops a second call, for example from a subclass, from
    // injecting the fields again.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    // @CallSuper requires App to call this, so App's fields are set before its own onCreate goes
    // on after the super call.
    hiltInternalInject();
    super.onCreate();
  }
}
