/*
 * Base activity that gives WidgetPermissionActivity a Hilt activity component and injects its
 * members. The constructor registers a context-available listener that calls inject(). inject()
 * creates the ActivityComponentManager lazily, casts its component to the injector interface and
 * passes in the activity. onCreate then takes the manager's SavedStateHandleHolder and gives it
 * default creation extras when it is invalid, and onDestroy clears that holder again.
 */
package nl.elletec.buienradar.ui.widget.permissions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WidgetPermissionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned inside the synchronized block is visible to threads that read
   * it on the unsynchronized fast path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so injection runs at most once, even if the context-available listener fires
   * again.
   */
  private boolean injected = false;

  Hilt_WidgetPermissionActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    registerContextAvailableListener();
  }

  private void registerContextAvailableListener() {
    // Context-available listeners are dispatched from ComponentActivity.onCreate, so fields are
    // injected before subclass code that follows super.onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast succeeds only if the activity component implements
      // WidgetPermissionActivity_GeneratedInjector; otherwise a ClassCastException is thrown here.
      WidgetPermissionActivity_GeneratedInjector injector = ((WidgetPermissionActivity_GeneratedInjector) generatedComponent());
      WidgetPermissionActivity widgetPermissionActivity = UnsafeCasts.<WidgetPermissionActivity>unsafeCast(this);
      injector.injectWidgetPermissionActivity(widgetPermissionActivity);
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandle() {
    // When the Application is not a GeneratedComponentManager, savedStateHandleHolder stays null,
    // which is why onDestroy checks for null before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
