/*
 * Fragment base class whose instance is cast to AlertFragment when it is injected through Hilt. On
 * attach it wraps the host context in a component-aware wrapper and then injects once through
 * AlertFragment_GeneratedInjector, using a FragmentComponentManager that is created lazily.
 * getContext and onGetLayoutInflater expose that wrapper, so views and lookups reach the fragment
 * component, and the default ViewModel factory is routed through Hilt. The context wrapper, the
 * injected flag and the manager are all per-instance state, and the manager is created under a
 * lock.
 */
package nl.elletec.buienradar.ui.alerts.overview;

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

public abstract class Hilt_AlertFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call and then kept; it stays null until the fragment
   * has a host context.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the unlocked read in componentManager() sees a fully constructed manager
   * that another thread created.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures fields are injected only once, even though both onAttach overloads call inject().
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is built. When true, getContext() skips the early
   * null return and hands back the stored wrapper after detach.
   */
  private boolean disableGetContextFix;

  Hilt_AlertFragment() {}

  /**
   * Initialize ComponentContext if necessary.
   * <p>
   * If ComponentContext was not already initialized, it will get a context from super.getContext()
   * and wrap it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Protected so that a subclass can supply its own manager; componentManager() calls it at most
   * once per instance.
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
    // Check if the FragmentGetContextFix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      // The fragment is detached and the fix is not disabled, so this reports no context, matching
      // a plain Fragment.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt for this fragment are
    // built by Hilt, and passes the plain factory along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the generated component to the entry point and fills AlertFragment's fields. The flag is
   * set before the call, so a second onAttach skips injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AlertFragment_GeneratedInjector) generatedComponent()).injectAlertFragment(UnsafeCasts.<AlertFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass call runs first, so super.getContext() is non-null when the wrapper is built;
    // injection then completes before onCreate runs.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context, so views inflated by this fragment can
    // reach the fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first null check avoids taking the lock once the manager exists,
    // and the second check stops two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    // Both onAttach overloads may run for a single attach; the state check rejects a second attach
    // to a different activity before any state is reused.
    super.onAttach(activity);

    // Check bad state due to misuse of cross-context use of Fragment.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext)
            == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Both steps repeat the Context overload safely: the wrapper is built only while it is null,
    // and injection happens only while the flag is unset.
    initializeComponentContext();
    inject();
  }
}
