/*
 * Handles dependency injection for the location-permission fragment. onAttach confirms the
 * activity has not changed since an earlier attach, creates a host context wrapper once, and
 * injects LocationPermissionFragment through the component of a FragmentComponentManager that is
 * built on first request. The wrapper is shared by getContext and the inflater clone, and the view
 * model factory is wrapped for injection as well. The fragment must be attached before any of
 * these return a usable value.
 */
package nl.elletec.buienradar.ui.onboarding.permission;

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

/**
 * Extended by LocationPermissionFragment, whose type inject casts this instance to; the
 * package-private constructor limits subclasses to this package.
 */
public abstract class Hilt_LocationPermissionFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach, and reused for any later attach to the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; before attach it is false, so getContext yields null.
   */
  private boolean contextFixDisabled;

  /**
   * volatile pairs with the lock in componentManager so that an unlocked read sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before calling the component, so injection happens at most once per instance even if
   * both onAttach overloads run.
   */
  private boolean injected = false;

  Hilt_LocationPermissionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws with the message below when the activity being attached differs from the one wrapped
    // at an earlier attach; the first attach always passes because the wrapper is still null.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Building the wrapper first means the injected fields can use getContext right away.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The order matters: before super.onAttach, super.getContext() would still be null and the
    // wrapper would wrap nothing.
    super.onAttach(context);
    ensureContextWrapper();

    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null host means detached; null is returned unless the fix flag is disabled, and then the
    // cached wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating with this clone gives views a context that resolves through the fragment rather
    // than only through the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the framework default factory as the base and hands it to DefaultViewModelFactories,
    // which returns the factory used when no explicit one is passed.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns a component manager that caches a component.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Checked twice: once without the lock for speed, and once inside the lock so that concurrent
    // callers create only one manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Works only because the fragment component implements
      // LocationPermissionFragment_GeneratedInjector; unsafeCast assumes this object is a
      // LocationPermissionFragment.
      LocationPermissionFragment_GeneratedInjector injector = ((LocationPermissionFragment_GeneratedInjector) generatedComponent());
      injector.injectLocationPermissionFragment(UnsafeCasts.<LocationPermissionFragment>unsafeCast(this));
    }
  }
}
