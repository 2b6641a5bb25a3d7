/*
 * Base class for SettingsFragment that connects it to Hilt. On attach it wraps the host context in
 * a component-aware ContextWrapper, then injects the fragment through
 * SettingsFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views and lookups see the fragment's component. getDefaultViewModelProviderFactory
 * sends view model creation through Hilt's fragment factory. The component manager is built lazily
 * on first use and is shared by injection and generatedComponent.
 */
package nl.elletec.buienradar.ui.settings;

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

public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context at the same moment as contextWrapper; when true, getContext keeps
   * returning the wrapper even after detach.
   */
  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SettingsFragment() {
  }

  /**
   * Creates the FragmentComponentManager.
   *
   * <p>Override to customize the behavior of the FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment that keeps its old wrapper while attaching to a different activity fails here,
    // instead of being injected against a stale component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach(Context) also calls onAttach(Activity) when the host has an activity, so
    // inject runs twice on that path; the injected flag makes the second call a no-op.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapped context, so views inflated by this fragment resolve
    // their context to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Returns the wrapped context; null only when detached and the get-context fix is enabled.
  @Override
  public Context getContext() {
    if (super.getContext() != null || fragmentGetContextFixDisabled) {
      ensureContextWrapper();
      return contextWrapper;
    }
    return null;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set, callers skip the lock, and the
    // second check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
