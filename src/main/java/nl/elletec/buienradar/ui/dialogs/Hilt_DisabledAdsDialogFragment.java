/*
 * Base for DisabledAdsDialogFragment that connects the dialog to the fragment-level injection
 * component. On attach, either onAttach overload first wraps the host context and then injects the
 * fragment once through DisabledAdsDialogFragment_GeneratedInjector. The component manager it uses
 * is built lazily and shared with generatedComponent. getContext and onGetLayoutInflater expose
 * the wrapped context, and the default view-model factory is swapped so view models can come from
 * the injection graph.
 */
package nl.elletec.buienradar.ui.dialogs;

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

public abstract class Hilt_DisabledAdsDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context so lookups made through it reach this fragment's component, and stays
   * null until the first attach.
   */
  private ContextWrapper contextWrapper;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  /**
   * Read from the host once, when the wrapper is first made, and it decides what getContext
   * returns after detach.
   */
  private boolean isGetContextFixDisabled;

  Hilt_DisabledAdsDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Returns null before any attach, and also after detach unless the fix is disabled, in which
    // case the wrapper from the first attach keeps being returned.
    if (super.getContext() == null && !isGetContextFixDisabled) {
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
    // Both onAttach overloads can run during one attach, so this flag limits injection to a single
    // pass per fragment instance.
    if (!injected) {
      injected = true;
      DisabledAdsDialogFragment_GeneratedInjector injector = ((DisabledAdsDialogFragment_GeneratedInjector) generatedComponent());
      DisabledAdsDialogFragment disabledAdsDialogFragment = UnsafeCasts.unsafeCast(this);
      injector.injectDisabledAdsDialogFragment(disabledAdsDialogFragment);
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets other threads see a fully built manager
    // without taking the lock.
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
    // Throws IllegalStateException when the fragment is reattached to a different activity than
    // the one its wrapper was made for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
