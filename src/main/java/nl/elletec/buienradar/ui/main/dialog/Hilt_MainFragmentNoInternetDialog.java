/*
 * Base dialog fragment that connects a DialogFragment to Hilt. On attach it wraps the host context
 * and then injects the subclass's members once through the fragment component. The component
 * manager is built lazily with double-checked locking, and both generatedComponent() and inject()
 * go through it. getContext() and onGetLayoutInflater() hand out contexts wrapped by the component
 * manager. The cast in inject() holds only when the concrete instance is a
 * MainFragmentNoInternetDialog.
 */
package nl.elletec.buienradar.ui.main.dialog;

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

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class.
 */
public abstract class Hilt_MainFragmentNoInternetDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Read from the host context at the same moment the wrapper is built; when true, getContext
   * keeps returning the wrapper after the fragment is detached.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Built at most once per fragment instance and never cleared, so onAttach(Activity) can compare
   * a new activity against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile so the unlocked first check in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  /**
   * The layout id goes to DialogFragment, which inflates it as the content view.
   */
  Hilt_MainFragmentNoInternetDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Uses super.getContext() rather than the override below, because the override calls this method
   * and would recurse.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the Hilt context wrapper, or null while detached unless the context fix is disabled.
   */
  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the fix enabled this returns null,
    // and with it disabled it falls through and returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the platform default factory so that view models registered in its map can be
    // created through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the members of this Fragment
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so the second onAttach overload finds it
      // already true and skips.
      injected = true;
      ((MainFragmentNoInternetDialog_GeneratedInjector) generatedComponent()).injectMainFragmentNoInternetDialog(UnsafeCasts.<MainFragmentNoInternetDialog>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.getContext() is already set when onAttach runs, so the wrapper wraps the real host
    // before members are injected.
    ensureContextWrapper();
    inject();
  }

  /**
   * Returns an inflater whose context is wrapped by the Hilt component manager.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the platform inflater's settings but uses a wrapped context, so views
    // inflated by this fragment can reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The fast path skips the lock once a manager exists; the second check inside the lock stops
    // two racing threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A first attach has no wrapper yet and passes. A later attach to a different activity, such
    // as one recreated while the fragment was kept, fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
