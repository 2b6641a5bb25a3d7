/*
 * Base activity that performs Hilt injection for MainActivity and wires Hilt's ViewModel factory
 * and saved-state handling into the activity lifecycle. The constructor registers a
 * context-available listener that triggers inject() once a context exists. The component manager
 * is created lazily on first use. onCreate sets up the SavedStateHandleHolder after the superclass
 * call, and onDestroy clears it.
 */
package nl.elletec.buienradar.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Monitor used only by componentManager() to guard lazy creation.
   */
  private final Object lock = new Object();

  /**
   * Volatile so the double-checked read in componentManager() sees a fully assigned reference from
   * another thread.
   */
  private volatile ActivityComponentManager activityComponentManager;

  /**
   * Ensures injection runs at most once per instance, even if inject() is called again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback because the component cannot be
    // reached before the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          Hilt_MainActivity.this.inject();
        }
      });
  }

  private void setupSavedStateHandle() {
    // Only set up when the application holds a component manager. Otherwise savedStateHandleHolder
    // stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder is invalid, so an already valid holder keeps its
      // existing extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized null check avoids taking the lock once the
    // manager exists, and the second check inside the lock stops two threads from each creating
    // one.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injection runs, so a re-entrant inject() call during injection does
      // nothing.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first so the activity state it restores exists before the saved-state
    // holder is set up.
    super.onCreate(savedInstanceState);
    setupSavedStateHandle();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from the superclass so Hilt can create injected ViewModels, with
    // the original factory passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when setup was skipped because the application did not hold a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
