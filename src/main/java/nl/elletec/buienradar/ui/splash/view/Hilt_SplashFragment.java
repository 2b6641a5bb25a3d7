/*
 * Gives SplashFragment its Hilt wiring: when the fragment attaches, it wraps the host context in a
 * ContextWrapper tied to this fragment and then injects the fragment's members one time through
 * the fragment component. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * code using either reaches this fragment rather than the bare host. The component manager is
 * created lazily under a lock and is shared by generatedComponent and inject. Both onAttach
 * overloads create the wrapper before injecting.
 */
package nl.elletec.buienradar.ui.splash.view;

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

public abstract class Hilt_SplashFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this fragment's parent Hilt component.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built. While false, getContext returns
   * null once the fragment has no host context, instead of returning the wrapper it kept.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Set once the members of this fragment have been injected.
  private boolean injected = false;

  Hilt_SplashFragment() {
  }

  /**
   * Builds the wrapper only on the first call and keeps it after that. A later attach to another
   * activity would otherwise reuse a wrapper built for the first one, which is why
   * onAttach(Activity) checks for a match.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overridable hook; componentManager calls it at most once, inside the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the fix on (contextFixDisabled
    // false) this returns null rather than the kept wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag makes repeat attaches skip injection. The component is cast to the entry-point
   * interface and this is cast unchecked to SplashFragment, so injection assumes the runtime
   * instance is a SplashFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment(
          UnsafeCasts.<SplashFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, because initContextWrapper
    // never replaces the wrapper from the first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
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
    // Clones the inflater over a wrapper of its own context, so views inflated through it get a
    // context linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids locking on later calls, and the second
    // check stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
