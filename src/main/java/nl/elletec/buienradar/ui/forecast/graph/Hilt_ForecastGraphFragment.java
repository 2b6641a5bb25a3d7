/*
 * Hilt base for the forecast graph fragment. It passes a layout id to Fragment, wraps the host
 * context on attach, creates the fragment component on first use and injects the subclass at most
 * once. getContext and the layout inflater both return the wrapped context, which leads to the
 * fragment component. componentManager builds the manager once under a lock, and
 * generatedComponent and inject depend on it. Both onAttach overloads call ensureContextWrapper
 * before inject, and the Activity form first checks that a repeat attach uses the same activity.
 */
package nl.elletec.buienradar.ui.forecast.graph;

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

public abstract class Hilt_ForecastGraphFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapper, set on the first attach and never overwritten.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read only by getContext and false until a wrapper exists, so an unattached fragment reports a
   * null context.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so the lock-free null check in componentManager cannot see a partially constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector runs, so later attaches and re-entrant calls do not inject twice.
   */
  private boolean injected = false;

  /**
   * Passes the layout resource to Fragment, whose default onCreateView inflates it; the
   * constructor is package-private, so only classes in this package can extend it.
   */
  Hilt_ForecastGraphFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Takes the context from Fragment's own getContext, so the wrapper sits on the real host context
   * and not on itself.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Runs only inside componentManager's lock; subclasses may override it to supply another
   * manager.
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
    // Returns null when there is no host and the flag is false. When the flag is true, the wrapper
    // saved at attach is still returned after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create its registered view models, such as ForecastGraphViewModel, and hands other
    // view models to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's members once, on the first attach.
   */
  protected void inject() {
    // Reaches the component through generatedComponent, which creates it via componentManager on
    // the first call.
    if (!injected) {
      injected = true;
      ((ForecastGraphFragment_GeneratedInjector) generatedComponent()).injectForecastGraphFragment(
          (ForecastGraphFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater into a context wrapping it, so views inflated from the layout can reach
    // the fragment component through their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the inner check stops a second manager from being created when two
    // threads pass the outer check together.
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
    // An existing wrapper must come from this same activity; because ensureContextWrapper keeps
    // the old wrapper, attaching to a new activity would otherwise leave the fragment tied to the
    // earlier one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
