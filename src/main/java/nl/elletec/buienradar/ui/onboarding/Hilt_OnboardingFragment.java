/*
 * Base fragment that connects a plain Fragment to Hilt. Attaching wraps the host context and then
 * injects OnboardingFragment's members once through the fragment component. The component manager
 * is created on first use under a lock and backs both generatedComponent() and inject().
 * getContext() and onGetLayoutInflater() return contexts wrapped by that manager. The cast in
 * inject() holds only when the concrete instance is an OnboardingFragment.
 */
package nl.elletec.buienradar.ui.onboarding;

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

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class.
 */
public abstract class Hilt_OnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Taken from the host context when the wrapper is built; when true, getContext still returns the
   * wrapper once the fragment is detached.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Set once and kept, which lets onAttach(Activity) check that a repeated attach comes from the
   * same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile so a thread that passes the unlocked check in componentManager sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run, since each onAttach overload calls inject.
   */
  private boolean injected = false;

  /**
   * Uses Fragment's no-argument constructor, so no content layout is set here.
   */
  Hilt_OnboardingFragment() {
    super();
  }

  /**
   * Reads super.getContext() instead of the override, because the override calls back into this
   * method.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the Hilt context wrapper, or null while detached unless the context fix is disabled.
   */
  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; with the fix on this returns null, and
    // with it off the earlier wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform default factory is wrapped by Hilt so that view models in its map can be built
    // from the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the members of this Fragment
   */
  protected void inject() {
    if (!injected) {
      // Marked first, so a second call from the other onAttach overload does nothing.
      injected = true;
      ((OnboardingFragment_GeneratedInjector) generatedComponent()).injectOnboardingFragment(UnsafeCasts.<OnboardingFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host context is available by onAttach, so the wrapper is built over it before injection
    // runs.
    ensureContextWrapper();
    inject();
  }

  /**
   * Returns an inflater whose context is wrapped by the Hilt component manager.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone of the platform inflater bound to a wrapped context, so views inflated here can
    // reach the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked once without the lock for speed and again inside it, so two racing threads cannot
    // both create a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on the first attach, when no wrapper exists; fails if the fragment was already
    // wrapped for a different activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
