/*
 * Connects a dialog fragment to Hilt. On attach it wraps the host context, builds the fragment
 * component on first use and injects the subclass's fields at most once. getContext and the layout
 * inflater both return the wrapped context, so lookups made through them reach the fragment
 * component. componentManager creates the component under a lock, and inject reaches it through
 * generatedComponent. Both onAttach overloads run ensureContextWrapper before inject, and the
 * Activity overload also refuses a second attach to a different activity.
 */
package nl.elletec.buienradar.ui.dialogs.promotions;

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

public abstract class Hilt_BRPromotionsDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once and then kept: ensureContextWrapper never replaces
   * it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read only by getContext; false until ensureContextWrapper first runs, so a fragment that was
   * never attached reports a null context.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injection call, so a second attach, or a call made during injection, does not
   * inject again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_BRPromotionsDialogFragment() {
  }

  /**
   * Reads the context from DialogFragment, not from the override below, so the wrapper is built
   * around the real host context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called only from componentManager while the lock is held; a subclass may override it to supply
   * a different manager.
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
    // If there is no host context and the flag is false, this returns null, as an unattached
    // fragment would. If the flag is true, the wrapper cached at attach is returned even after
    // detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can create the view models it has registered, with the
    // superclass factory passed in for all other view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's members once, on the first attach.
   */
  protected void inject() {
    // Depends on generatedComponent, which builds the component through componentManager the first
    // time it is needed.
    if (!injected) {
      injected = true;
      ((BRPromotionsDialogFragment_GeneratedInjector) generatedComponent()).injectBRPromotionsDialogFragment(
          (BRPromotionsDialogFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater into a context that wraps it, so views inflated for this dialog resolve
    // their context to the fragment component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from both
    // creating a manager.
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
    // If a wrapper already exists, it must belong to this same activity; ensureContextWrapper
    // would keep the old wrapper, so attaching to a new activity would otherwise leave the
    // fragment bound to the previous one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
