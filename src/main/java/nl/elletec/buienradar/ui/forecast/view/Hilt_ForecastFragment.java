/*
 * Base class that connects ForecastFragment to Hilt's fragment component. On attach it wraps the
 * host context, then injects members once through ForecastFragment_GeneratedInjector, using a
 * component it gets lazily from a FragmentComponentManager. getContext() and onGetLayoutInflater()
 * hand out context wrappers bound to this fragment. The default view model factory is replaced so
 * Hilt-registered view models can be created. The manager is built once under double-checked
 * locking.
 */
package nl.elletec.buienradar.ui.forecast.view;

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

public abstract class Hilt_ForecastFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first ensureContextWrapper() call, then reused for the rest of the fragment's
   * life.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Declared volatile so the unlocked null check in componentManager() sees a fully built object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag keeps injection to a single run.
   */
  private boolean injected = false;

  /**
   * Hands the layout id to Fragment, which inflates the content view from it.
   */
  Hilt_ForecastFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Uses super.getContext() so it never recurses into the getContext() override below.
   */
  private void ensureContextWrapper() {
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
    // Before the first attach the flag is false and the parent context is null, so this returns
    // null. After a detach with the fix disabled, the wrapper cached from the earlier attach is
    // returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from Fragment in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the call, so a later onAttach skips injection even if this call
    // throws.
    if (!injected) {
      injected = true;
      ((ForecastFragment_GeneratedInjector) generatedComponent()).injectForecastFragment(UnsafeCasts.<ForecastFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Order matters here: super.onAttach first so super.getContext() is set, then the wrapper,
    // then injection, which needs generatedComponent().
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper so that views inflated for this fragment see its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    ContextWrapper wrappedActivityContext = contextWrapper;
    // A wrapper left from an earlier attach must wrap this same activity. Attaching to a different
    // activity fails here, because the component stays bound to the first one.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
