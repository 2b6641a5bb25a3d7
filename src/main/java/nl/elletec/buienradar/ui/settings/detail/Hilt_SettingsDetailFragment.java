/*
 * Adds dependency injection to SettingsDetailFragment as its base class. It owns a lazily created
 * FragmentComponentManager, and generatedComponent builds the manager on first use, so inject
 * works whenever onAttach calls it. On attach it wraps the host context in a component-aware
 * ContextWrapper and injects fields once; getContext returns that wrapper, and layout inflaters
 * are cloned around fresh wrappers. View model creation is routed through Hilt's fragment factory,
 * which receives the default factory as its delegate.
 */
package nl.elletec.buienradar.ui.settings.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager without
   * taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock object, so code outside this class cannot hold it and stall manager creation.
   */
  private final Object componentManagerLock = new Object();

  // Hilt context wrapper around the fragment's context, created lazily.
  private ContextWrapper contextWrapper;

  /**
   * Read once with the wrapper; false until then, so getContext returns null before the first
   * attach.
   */
  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_SettingsDetailFragment() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null raw context means detached; null is returned instead of the stale wrapper unless the
    // recorded flag disables this check.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory as the delegate, so Hilt builds the view models registered with
    // it from the component and hands any other request to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called at most once, from inside the lock in componentManager; overriding it changes which
   * manager backs the component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First unlocked check keeps the common path lock-free; the second check inside the lock stops
    // two threads that both saw null from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects the fragment's fields at most once.
  protected void inject() {
    // Flag set before the injector call, so either onAttach overload, or both, injects only once.
    if (!injected) {
      injected = true;
      ((SettingsDetailFragment_GeneratedInjector) generatedComponent()).injectSettingsDetailFragment(UnsafeCasts.<SettingsDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater, not the cached contextWrapper, giving every inflation its own wrapper
    // tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity fails here, because the wrapper is never rebuilt and
    // would keep the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
