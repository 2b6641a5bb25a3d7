/*
 * Sets up Hilt dependency injection for a fragment. On attach it wraps the host context so lookups
 * resolve through the fragment's component, then injects the RadarPickerFragment subclass once. A
 * lazily built FragmentComponentManager supplies that component, and getContext, the layout
 * inflater and the default ViewModel factory all route through it so views and ViewModels can
 * reach Hilt bindings. Subclasses pass their layout id straight to the Fragment constructor.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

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

public abstract class Hilt_RadarPickerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and kept afterwards; getContext returns this wrapper instead of the raw
   * host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is built; when true, getContext still returns the wrapper after
   * super.getContext() has become null.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so the unsynchronized first read in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps the injection to a single run per
   * fragment instance.
   */
  private boolean injected = false;

  Hilt_RadarPickerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper, so later attaches reuse the first host's context;
    // onAttach(Activity) checks for that case.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer read skips the lock once the manager exists, and the inner
    // read stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A cached wrapper tied to a different activity would leak the old one, so a reattach to
    // another activity fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and null is returned unless the fix flag is disabled,
    // in which case the cached wrapper is still handed out.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the stock factory so ViewModels registered with Hilt are created through the Hilt
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views inflated for this fragment can reach
    // its component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject(), because injection goes through the component tied to
    // this fragment.
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call so a second attach cannot inject again; the unchecked cast
      // relies on RadarPickerFragment being the concrete class.
      injected = true;
      ((RadarPickerFragment_GeneratedInjector) this.generatedComponent()).injectRadarPickerFragment(UnsafeCasts.<RadarPickerFragment>unsafeCast(this));
    }
  }
}
