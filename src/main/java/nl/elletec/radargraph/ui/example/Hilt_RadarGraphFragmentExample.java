/*
 * Base fragment that connects a Fragment to Hilt: it builds one FragmentComponentManager on
 * demand, wraps the host context so getContext and inflated views reach the fragment's component,
 * and injects the concrete RadarGraphFragmentExample on attach. Both onAttach overloads call
 * ensureContextWrapper before inject, so the wrapper exists first, and injection happens at most
 * once per instance.
 */
package nl.elletec.radargraph.ui.example;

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

public abstract class Hilt_RadarGraphFragmentExample extends Fragment implements
    GeneratedComponentManagerHolder {

  /**
   * Read without the lock on the fast path; volatile makes a manager created by one thread visible
   * to the others.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /**
   * Null until the first attach, then built once from the host context and reused.
   */
  private ContextWrapper contextWrapper;

  /**
   * When false, getContext returns null whenever the superclass has no context.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Never reset, so a repeated attach of the same instance does not inject again.
   */
  private boolean injected = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment = */ this);
  }

  Hilt_RadarGraphFragmentExample(int fragmentId) {
    super(fragmentId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper is tied to one activity, so the check fails if this attach brings a
    // different activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach and after detach the superclass returns null; unless the flag disables this,
    // callers get null rather than the wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated here reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass default as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting; the cast assumes this object is a
    // RadarGraphFragmentExample.
    if (!injected) {
      injected = true;
      ((RadarGraphFragmentExample_GeneratedInjector) generatedComponent()).injectRadarGraphFragmentExample(UnsafeCasts.<RadarGraphFragmentExample>unsafeCast(this));
    }
  }
}
