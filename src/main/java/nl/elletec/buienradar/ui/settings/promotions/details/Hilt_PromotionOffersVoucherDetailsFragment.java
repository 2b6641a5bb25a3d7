/*
 * Base fragment that gives the voucher details fragment Hilt dependency injection and routes its
 * context, layout inflater and default ViewModel factory through the fragment's Hilt component. On
 * attach, ensureContextWrapper wraps the host context once, and inject then asks the lazily built
 * FragmentComponentManager for its component and injects the subclass at most once. getContext and
 * onGetLayoutInflater return component-aware wrappers, so lookups and inflated views reach the
 * same component. The wrapper and the injected flag last for the fragment's lifetime, so one
 * instance is tied to the first activity it attaches to.
 */
package nl.elletec.buienradar.ui.settings.promotions.details;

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

public abstract class Hilt_PromotionOffersVoucherDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Passes the layout resource to Fragment, so the subclass's view is inflated from it without
   * overriding onCreateView.
   */
  Hilt_PromotionOffersVoucherDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    // The wrapper is built only on the first call and reused after that, so the fix flag read
    // beside it also reflects the first attached context.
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
    // Fails on a second attach to a different activity, because the wrapper kept from the first
    // attach, and anything injected through it, would still point at the old activity.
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
    // Both onAttach overloads call this and both can run for one attach, so the flag keeps field
    // injection to a single pass.
    if (!injected) {
      injected = true;
      ((PromotionOffersVoucherDetailsFragment_GeneratedInjector) generatedComponent()).injectPromotionOffersVoucherDetailsFragment(UnsafeCasts.<PromotionOffersVoucherDetailsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the fix flag is disabled; in that case it falls
    // through and returns the wrapper cached from an earlier attach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, so Hilt ViewModels requested from this
    // fragment are built with their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated for this fragment can
    // reach the fragment component through their context.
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
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating a manager.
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
    // Subclasses may override this to supply another manager; componentManager calls it at most
    // once per fragment instance.
    return new FragmentComponentManager(this);
  }
}
