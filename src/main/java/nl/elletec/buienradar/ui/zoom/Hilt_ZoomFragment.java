/*
 * Connects ZoomFragment to the fragment-scoped dependency component. On attach, it wraps the host
 * context and injects the fragment's fields once. getContext and onGetLayoutInflater both hand out
 * the component-aware wrapper instead of the raw context. ViewModel creation is routed through
 * Hilt's default factories. Both onAttach overloads follow the same order: initialize the context,
 * then inject, with the injected flag guarding repeats.
 */
package nl.elletec.buienradar.ui.zoom;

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

public abstract class Hilt_ZoomFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first initializeContext call and reused afterwards; the Activity overload of
   * onAttach checks that it still belongs to the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read only when contextWrapper is first built; while it stays false, getContext returns null
   * whenever the fragment has no base context.
   */
  private boolean contextFixDisabled;

  /**
   * volatile so the double-checked lock in componentManager hands other threads a fully built
   * instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ZoomFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and contextFixDisabled is still false, so callers
    // get null rather than a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overrides call inject, so the flag keeps field injection to a single run per
    // instance.
    if (!injected) {
      injected = true;
      ((ZoomFragment_GeneratedInjector) generatedComponent())
          .injectZoomFragment(UnsafeCasts.<ZoomFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // Inject the Fragment on attach, before the Fragment's fields may be used.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get the wrapper as their context and can reach the
    // fragment's component through it.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, /*fragment=*/this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment re-attached to another activity would keep a stale context wrapper.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    // Inject the Fragment on attach, before the Fragment's fields may be used.
    inject();
  }
}
