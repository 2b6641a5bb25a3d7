/*
 * Base class for ForecastListFragment that runs Hilt injection and wraps the fragment's context.
 * On attach it creates a context wrapper tied to the fragment component, then injects the fragment
 * once. getContext() and onGetLayoutInflater() hand out wrapped contexts. The component manager is
 * created lazily under a lock, and view models come from Hilt's default factory.
 */
package nl.elletec.buienradar.ui.forecast.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForecastListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by ensureContextWrapper() and never cleared here, so a later attach reuses it.
   * onAttach(Activity) therefore rejects any activity other than the one this wrapper belongs to.
   */
  private ContextWrapper contextWrapper;

  /**
   * Ensures field injection runs once, even though both onAttach overloads call inject().
   */
  private boolean injected;

  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  Hilt_ForecastListFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  @Override
  @Nullable
  public Context getContext() {
    // Before attach, super.getContext() is null and this returns null. If contextFixDisabled is
    // set, it instead falls through to ensureContextWrapper().
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // The flag is read only when the wrapper is first created and stays fixed for the life of
      // the fragment.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A reattach to a different activity fails here, because the cached wrapper would still point
    // at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // In AndroidX, onAttach(Context) can call onAttach(Activity) too, so this path may run
    // alongside the other overload. The injected flag limits injection to one run.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so injection is attempted only once even if the
      // call throws or re-enters.
      injected = true;
      ((ForecastListFragment_GeneratedInjector) this.generatedComponent()).injectForecastListFragment(UnsafeCasts.<ForecastListFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper built on its own context, so views inflated for this
    // fragment get a context wrapped with the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it at most once
   * per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets this unlocked first read see only a fully built manager, and the
    // second check inside the lock prevents a second one from being created.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so Hilt can build view models registered in its map,
    // such as ForecastListViewModel. Other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
