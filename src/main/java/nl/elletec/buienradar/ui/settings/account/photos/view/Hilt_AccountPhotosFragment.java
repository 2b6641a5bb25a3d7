/*
 * Base fragment that injects AccountPhotosFragment through Hilt. On attach it wraps the host
 * context, then casts the lazily built FragmentComponentManager's component to
 * AccountPhotosFragment_GeneratedInjector and injects the fragment once. getContext() returns that
 * same wrapper, and layout inflaters get their own wrapper, so views resolve against the
 * fragment's component; getDefaultViewModelProviderFactory() routes view models through Hilt. The
 * injected flag and the cached wrapper let repeated attach calls reuse earlier work, and the
 * Activity overload also checks that a reattach uses the same activity.
 */
package nl.elletec.buienradar.ui.settings.account.photos.view;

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

public abstract class Hilt_AccountPhotosFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock and read without it; volatile lets the double-checked
   * creation in componentManager() publish a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper, so it stays false until ensureContextWrapper() first runs.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Stops a second injection, since both onAttach overloads call inject().
   */
  private boolean injected = false;

  Hilt_AccountPhotosFragment() {
  }

  private void ensureContextWrapper() {
    // Built only once: later calls, including one from a second attach, keep the first wrapper and
    // flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // With no host context, null is returned unless the fix is disabled; otherwise the cached
    // wrapper is returned, built now if needed.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's default factory to Hilt's fragment factory, which supplies view models
    // for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made during injection does not inject a
      // second time.
      injected = true;
      ((AccountPhotosFragment_GeneratedInjector) generatedComponent()).injectAccountPhotosFragment(
          UnsafeCasts.<AccountPhotosFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a wrapper of its own context, so views inflated by this
    // fragment resolve against its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so two threads that both saw null do not each create a
        // manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach passes only if the existing wrapper belongs to the same activity; otherwise
    // this throws, because the wrapper and component stay bound to the first context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
