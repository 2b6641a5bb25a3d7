/*
 * Wires this dialog fragment into Hilt's dependency graph: each onAttach overload builds a context
 * wrapper once and then injects the dialog's dependencies through the fragment component, at most
 * once per instance. The component manager is created lazily under a lock and backs
 * generatedComponent, which inject casts to the dialog's injector interface. getContext and
 * onGetLayoutInflater hand out Hilt context wrappers, so dialog views resolve through the same
 * component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package nl.elletec.buienradar.ui.splash.dialog;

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

public abstract class Hilt_SplashAppUpdateDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager created on
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Overridable hook; componentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Set before injecting and never reset, so repeated onAttach calls skip injection.
   */
  private boolean injected = false;

  /**
   * The layout id goes straight to DialogFragment, which inflates it as the dialog's content view.
   */
  Hilt_SplashAppUpdateDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A later attach must resolve to the same activity that was wrapped first; reattaching to a
    // different activity fails this check.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    // The wrapper is built before inject, so it already exists while dependencies are injected.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Built only once; contextFixDisabled is read from the same context at that moment and is not
    // refreshed later.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashAppUpdateDialog_GeneratedInjector) generatedComponent()).injectSplashAppUpdateDialog(UnsafeCasts.<SplashAppUpdateDialog>unsafeCast(this));
    }
  }

  // A detached fragment reports no context unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around its own context, so the dialog's inflated views
    // see a Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops racing threads from creating two managers.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the default factory, so ViewModels that Hilt does not bind are still
    // created by it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
