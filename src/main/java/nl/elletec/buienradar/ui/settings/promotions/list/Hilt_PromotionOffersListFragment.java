/*
 * Base fragment that gives the promotion offers list fragment Hilt dependency injection and routes
 * its context, layout inflater and default ViewModel factory through the fragment's Hilt
 * component. Attaching first wraps the host context through ensureContextWrapper and then calls
 * inject, which injects the subclass once through the lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater return component-aware wrappers. The cached wrapper and
 * injected flag tie each instance to the first activity it attaches to.
 */
package nl.elletec.buienradar.ui.settings.promotions.list;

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

public abstract class Hilt_PromotionOffersListFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * No layout id is passed on to Fragment, so no view is inflated by default here.
   */
  Hilt_PromotionOffersListFragment() {
  }

  private void ensureContextWrapper() {
    // Created once per fragment instance; the fix flag is captured at the same moment from the
    // same host context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws if an earlier attach wrapped a different activity, since the cached wrapper cannot be
    // rebound to a new host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    // The framework can run both onAttach overloads for one attach, and the flag keeps injection
    // from happening twice.
    if (!injected) {
      injected = true;
      ((PromotionOffersListFragment_GeneratedInjector) generatedComponent()).injectPromotionOffersListFragment(UnsafeCasts.<PromotionOffersListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, except when the fix flag is disabled; then the cached wrapper
    // is returned as before.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory sits over the default one, so Hilt ViewModels requested here get
    // their dependencies injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware context, so inflated views can find this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Generated component implementation
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Internal component management
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field allows a lock-free read once set, and the re-check inside the lock keeps
    // a second thread from replacing a manager another thread just created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Methods to override
  protected FragmentComponentManager createComponentManager(){
    // Overridable hook; componentManager calls it at most once per fragment.
    return new FragmentComponentManager(this);
  }
}
