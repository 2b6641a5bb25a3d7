/*
 * Base fragment that connects Hilt injection to the list fragment's lifecycle. Both onAttach
 * overloads build the component-aware context wrapper before calling inject(), which casts the
 * lazily created component to the injector type and injects once. The wrapper is then handed out
 * by getContext() and baked into the layout inflater, and ViewModels default to Hilt's factory.
 * The Activity overload also throws if the fragment is reattached to another activity after its
 * wrapper was built.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.view;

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

public abstract class Hilt_WeerzineArticleListFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the framework context when the wrapper is created. When false, getContext() returns
   * null once the fragment's own context is gone, instead of the kept wrapper.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so the unsynchronized check in componentManager() cannot observe a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures a single injection even though attaching calls inject() from either onAttach overload.
   */
  private boolean injected = false;

  Hilt_WeerzineArticleListFragment() {
  }

  // Ensures the ContextWrapper is initialized, if not already.
  private void ensureContextWrapper() {
    // Built only once; reattaching reuses the first wrapper, which the activity check in
    // onAttach(Activity) depends on.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null, so this returns null unless the fix flag
    // is true, in which case the stored wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag set before the injector runs, so any repeat call is a no-op.
      injected = true;
      ((WeerzineArticleListFragment_GeneratedInjector) generatedComponent()).injectWeerzineArticleListFragment(UnsafeCasts.<WeerzineArticleListFragment>unsafeCast(this));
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
  public LayoutInflater onGetLayoutInflater(Bundle savedState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedState);
    // Views inflated through this inflater receive the wrapped context and can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking keeps the lock off the common path and still creates exactly one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    ContextWrapper wrapper = contextWrapper;
    // A first attach has no wrapper and passes; a later attach fails if the wrapper's activity is
    // not the one passed in.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
