/*
 * Gives a dialog fragment its Hilt wiring. Attaching wraps the host context, creates the fragment
 * component on first demand and fills the subclass's injected fields at most once. Both getContext
 * and the layout inflater expose the wrapped context, which leads to the fragment component.
 * componentManager builds the manager once under a lock and generatedComponent reads through it.
 * Each onAttach overload calls ensureContextWrapper and then inject, and the Activity form first
 * checks that a repeat attach targets the same activity.
 */
package nl.elletec.buienradar.ui.dialogs.subextension;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BRSubscriptionExtensionDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, created on the first attach and never replaced afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * Only getContext reads this; it stays false until a wrapper exists, so before attach getContext
   * yields null.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile, because componentManager reads it outside the lock and must see a completely
   * constructed object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Flipped before the injector runs, so repeated attaches, or re-entry during injection, inject
   * only once.
   */
  private boolean injected = false;

  /**
   * Package-private: only classes in this package can subclass it.
   */
  Hilt_BRSubscriptionExtensionDialogFragment() {
  }

  /**
   * Uses DialogFragment's getContext, not the override, so the wrapper is around the host context
   * itself.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called only inside componentManager's locked block; subclasses can override it to return
   * another manager.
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
    // With no host context and the flag false, this returns null. With the flag true, the wrapper
    // saved at attach keeps being returned after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's factory in front of the superclass factory, which is handed in for view models
    // Hilt has not registered.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's members once, on the first attach.
   */
  protected void inject() {
    // Injection goes through generatedComponent, which creates the component via componentManager
    // the first time.
    if (!injected) {
      injected = true;
      ((BRSubscriptionExtensionDialogFragment_GeneratedInjector) generatedComponent()).injectBRSubscriptionExtensionDialogFragment(
          (BRSubscriptionExtensionDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a context wrapping it, so views inflated here find the fragment
    // component through their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked again inside the lock, because another thread may have created the manager between
    // the two checks.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper already built must point to this same activity; since ensureContextWrapper keeps
    // an existing wrapper, a different activity would otherwise leave the fragment on the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
