/*
 * Base fragment that ties ViewRtlXlVideoPlayerFragment into Hilt's fragment component. Attaching,
 * by either onAttach overload, first creates the context wrapper and then injects the subclass via
 * a component manager built on demand; a flag keeps that injection to a single pass per instance.
 * getContext and inflation return wrappers tied to the component, and Hilt's view-model factory
 * wraps the default one.
 */
package nl.elletec.videoplayer.rtlxl;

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

public abstract class Hilt_ViewRtlXlVideoPlayerFragment extends Fragment implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_ViewRtlXlVideoPlayerFragment() {
  }

  /**
   * Runs its body only while no wrapper exists, taking the context-fix flag from the same base
   * context; every later call reuses that wrapper.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*base=*/ this);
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
    // With no host context this returns null as a plain Fragment would, unless the fix flag was
    // off when wrapping, in which case the earlier wrapper comes back.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marking the flag first means a second onAttach call, from either overload, skips
      // injection.
      injected = true;
      ViewRtlXlVideoPlayerFragment_GeneratedInjector injector = (ViewRtlXlVideoPlayerFragment_GeneratedInjector) generatedComponent();
      ViewRtlXlVideoPlayerFragment fragment = UnsafeCasts.<ViewRtlXlVideoPlayerFragment>unsafeCast(this);
      injector.injectViewRtlXlVideoPlayerFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment-aware wrapper, so inflated views resolve their
    // context through the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*base=*/ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked once without the lock and again inside it; the volatile field makes the single
    // manager visible to every thread.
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
    ContextWrapper wrapper = contextWrapper;
    // Throws when a new attach targets an activity other than the one behind the existing wrapper,
    // so a retained instance fails fast.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
