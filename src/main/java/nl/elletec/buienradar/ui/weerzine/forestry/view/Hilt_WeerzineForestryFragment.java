/*
 * Base fragment that gives WeerzineForestryFragment its Hilt component and injects the fragment
 * once it is attached. Both onAttach overloads wrap the host context with the fragment's
 * component, then inject through the component manager, which is created on first use. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so views and lookups reach the same
 * component. The default view model factory is replaced with Hilt's. The injected flag ensures
 * injection happens only once per instance.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.view;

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

public abstract class Hilt_WeerzineForestryFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContextWrapper;

  /**
   * Read from the flag only when the wrapper is first built; until then it stays false.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WeerzineForestryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Before the first attach the super context is null and the flag is false, so null is returned
    // instead of wrapping a missing context. If the fix was disabled at the first attach, a
    // detached fragment keeps returning its old wrapper instead of null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads can run during one attach, and this flag keeps the component from
    // injecting the fields twice.
    if (!injected) {
      injected = true;
      ((WeerzineForestryFragment_GeneratedInjector) generatedComponent()).injectWeerzineForestryFragment(UnsafeCasts.<WeerzineForestryFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater inside a wrapper means that views inflated by this fragment resolve the
    // fragment's component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads that both passed the first check from creating two managers.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContextWrapper;
    // A fragment reattached to a different activity would keep a wrapper and component bound to
    // the old activity. The check therefore fails fast when an existing wrapper's activity is not
    // the new one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
