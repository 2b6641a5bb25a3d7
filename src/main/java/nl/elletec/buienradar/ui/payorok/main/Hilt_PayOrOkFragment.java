/*
 * Base class that PayOrOkFragment extends so Hilt can inject it on attach. Attaching wraps the
 * host context in a Hilt context wrapper and then injects the fragment once through
 * PayOrOkFragment_GeneratedInjector, using a component manager that is created lazily under a
 * lock. getContext, the layout inflater and the default view model factory all go through Hilt, so
 * views and view models created by the fragment can reach its component.
 */
package nl.elletec.buienradar.ui.payorok.main;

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

public abstract class Hilt_PayOrOkFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards; getContext returns it in place of the raw
   * host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper has run, so a fragment that has never attached treats
   * the fix as enabled.
   */
  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, because both onAttach overloads call it. The androidx onAttach(Context) also
   * calls onAttach(Activity) when there is a host activity, so both overloads run during one
   * attach.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_PayOrOkFragment() {
  }

  /**
   * Lazily wraps the base context of this fragment and reads the get-context fix flag.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override to specialize how the {@link #componentManager()} is created (e.g. for custom usages).
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Gets the component managed by this Fragment AND all host Activity/Fragment components that
   * this Fragment has access to.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the super context is null. With the fix enabled, null is returned; with it
    // disabled, the wrapper from the earlier attach is still returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so Hilt builds the view models it has bindings for and
    // the default factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call to inject during injection
      // does nothing.
      injected  = true;
      ((PayOrOkFragment_GeneratedInjector) generatedComponent()).injectPayOrOkFragment((PayOrOkFragment) UnsafeCasts.<PayOrOkFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Through the androidx base class, this call may already run the Activity overload, which
    // wraps the context and injects first. In that case the two calls below do nothing.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated by this fragment find the
    // fragment's Hilt component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Gets the component managed by this Fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager. The field is volatile, so other threads see the stored manager fully
        // built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to the same activity. Attaching to a
    // different activity fails here instead of keeping a wrapper tied to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
