/*
 * Base class that wires PayOrOkSubscriptionFragment into Hilt: on attach it wraps the host context
 * in a fragment-aware wrapper and then injects the fragment's fields once, through the fragment
 * component. The component manager is created lazily and backs generatedComponent, and the same
 * wrapper is handed out by getContext and used to clone the layout inflater, so code that goes
 * through these reaches the same component. Both onAttach overloads call ensureContextWrapper
 * before inject, so the wrapper exists before injection runs.
 */
package nl.elletec.buienradar.ui.payorok.subscription;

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

public abstract class Hilt_PayOrOkSubscriptionFragment extends Fragment
        implements
                GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never cleared, so later attaches reuse the wrapper built for the
   * first context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper reads it from the attached context.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so a manager published by componentManager is fully visible to threads that skip the
   * lock.
   */
  private volatile FragmentComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject a one-time step even though both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_PayOrOkSubscriptionFragment() {
  }

  /**
   * Builds the wrapper and reads the flag only while no wrapper exists, so both reflect the first
   * context the fragment was attached to.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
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
    // Before any attach, super returns null and the flag is still false, so this returns null. If
    // the flag was read as true and the fragment is later detached, the old wrapper is returned
    // instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models Hilt knows about are built through this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a re-entrant call cannot inject a second time.
      injected = true;
      ((PayOrOkSubscriptionFragment_GeneratedInjector) generatedComponent()).injectPayOrOkSubscriptionFragment(UnsafeCasts.<PayOrOkSubscriptionFragment>unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper, so views inflated by this fragment see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids taking the lock once a manager exists, and
    // the locked check stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Throws if a wrapper already exists for a different activity, which is what happens when a
    // fragment instance is kept and attached to a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
