/*
 * Base class that connects LocationPermissionDialogFragment to Hilt's fragment component.
 * Attaching wraps the host context and then injects members once through
 * LocationPermissionDialogFragment_GeneratedInjector, using a component from a lazily built
 * FragmentComponentManager. The context and layout inflater it hands out are wrapped around this
 * fragment. The default view model factory is swapped so Hilt view models can be resolved.
 */
package nl.elletec.buienradar.ui.location.permissiondialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationPermissionDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first ensureContextWrapper() call and kept afterwards; the attach check below
   * compares new activities against it.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Declared volatile so that readers outside the lock never see a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag stops a second injection.
   */
  private boolean injected = false;

  /**
   * No layout id is passed, so the content comes from DialogFragment's default handling.
   */
  Hilt_LocationPermissionDialogFragment() {
  }

  /**
   * Reads super.getContext() to avoid calling back into the getContext() override.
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
    // Returns null before the first attach, because the flag starts false. With the fix disabled,
    // a detached fragment still returns its earlier wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's fragment factory around DialogFragment's own default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first means the injector runs at most once, even if it throws.
    if (!injected) {
      injected = true;
      ((LocationPermissionDialogFragment_GeneratedInjector) generatedComponent()).injectLocationPermissionDialogFragment(UnsafeCasts.<LocationPermissionDialogFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach must run first, so the wrapper has a base context and the component is
    // reachable.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this dialog get a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the lock is taken only while the manager is still null, and the
    // second check stops two threads from both creating one.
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
    // Rejects attaching to a different activity than the one already wrapped; a null wrapper,
    // meaning a first attach, always passes.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
