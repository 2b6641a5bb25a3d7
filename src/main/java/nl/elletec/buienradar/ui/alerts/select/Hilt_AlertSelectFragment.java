/*
 * Base fragment that injects AlertSelectFragment through Hilt. On attach, it wraps the host
 * context in a component-aware ContextWrapper. It then injects fields once, through the
 * AlertSelectFragment_GeneratedInjector entry point of a lazily created FragmentComponentManager.
 * getContext and the layout inflater hand out that wrapper, and the default ViewModel factory is
 * routed through Hilt's view model map.
 */
package nl.elletec.buienradar.ui.alerts.select;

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

public abstract class Hilt_AlertSelectFragment extends Fragment implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a manager assigned inside the synchronized block is visible to threads that
   * read it outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext returns the
   * kept wrapper even while the fragment is detached.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Ensures injection happens once, even when both onAttach overloads run during one attach.
   */
  private boolean injected = false;

  Hilt_AlertSelectFragment() {
  }

  /**
   * Only the first call builds a wrapper, and later calls keep it. super.getContext() is used
   * because this class's getContext calls back into this method and would recurse.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the outer check skips locking once a manager exists, and the inner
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper kept from an earlier attach must belong to the activity now attaching.
    // Re-attaching to a different activity fails this state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and this returns null, unless the fix flag was
    // read as disabled. In that case the wrapper kept from the last attach is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * The flag is set before the injector runs, so the second onAttach overload finds it set and
   * skips injection. unsafeCast treats this object as an AlertSelectFragment without a checked
   * cast.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AlertSelectFragment_GeneratedInjector) generatedComponent()).injectAlertSelectFragment(UnsafeCasts.<AlertSelectFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so views inflated by this fragment
    // get a context linked to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models in Hilt's map, such as
    // AlertSelectViewModel, are built through Hilt. Other view models fall back to the wrapped
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
