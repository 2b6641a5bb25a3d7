/*
 * Base fragment that ties Hilt injection to the fragment lifecycle. Either onAttach overload first
 * builds a component-aware context wrapper, then injects the fragment once through the component
 * held by componentManager(), which is created lazily under a lock. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts instead of the raw host context, and the default
 * ViewModel factory is routed through Hilt. The stored wrapper and the injected flag keep repeated
 * attach calls from injecting twice, and the Activity overload of onAttach rejects a later attach
 * to a different activity.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.view;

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

public abstract class Hilt_WeerzineArticleDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the framework context when the wrapper is built. While false, getContext() reports
   * null once the fragment's own context is gone instead of returning the stored wrapper.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so the unlocked first null check in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so members are injected once even though both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_WeerzineArticleDetailFragment() {
  }

  // Ensures the ContextWrapper is initialized, if not already.
  private void ensureContextWrapper() {
    // The first wrapper is kept for the fragment's lifetime; a later attach does not rebuild it,
    // which is why onAttach(Activity) checks that the activity still matches.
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
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true the old wrapper is returned.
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
      // Set before injecting, so a reentrant or repeated call skips the injector.
      injected = true;
      ((WeerzineArticleDetailFragment_GeneratedInjector) generatedComponent()).injectWeerzineArticleDetailFragment(UnsafeCasts.<WeerzineArticleDetailFragment>unsafeCast(this));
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
    // Cloning the inflater with the wrapped context lets views inflated by this fragment resolve
    // Hilt bindings through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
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
    // Throws if a wrapper already exists and its activity differs from the new one; a first
    // attach, with no wrapper yet, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
