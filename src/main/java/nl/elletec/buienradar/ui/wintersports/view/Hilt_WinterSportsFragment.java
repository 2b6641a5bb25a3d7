/*
 * Base fragment that gives WinterSportsFragment a Hilt fragment component and injects it on
 * attach. Both onAttach overloads first build a context wrapper tied to this fragment and then
 * call inject(). inject() runs once, creates the FragmentComponentManager lazily under a
 * double-checked lock and passes the fragment to the injector. getContext() and
 * onGetLayoutInflater return wrapped contexts, so views inflated for this fragment can resolve
 * fragment-scoped bindings. The default ViewModel factory is wrapped so that Hilt view models can
 * be created.
 */
package nl.elletec.buienradar.ui.wintersports.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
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

public abstract class Hilt_WinterSportsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never reset, so a later attach to a different activity is
   * caught by the check in onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper; when true, getContext() keeps returning the wrapper even after
   * super.getContext() has become null on detach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WinterSportsFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as in the activity base: the lock is taken only while the
    // manager is still null, and the second check prevents two managers from being created.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Rejects a second attach to a different activity.
  @Deprecated
  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  // Ensures contextWrapper is configured.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // After detach super.getContext() is null, and by default this returns null just as a plain
    // Fragment would; the stale wrapper comes back only when the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper so views inflated for this fragment see the fragment
    // component, not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast succeeds only if the fragment component implements
      // WinterSportsFragment_GeneratedInjector; otherwise a ClassCastException is thrown during
      // attach.
      WinterSportsFragment_GeneratedInjector injector = ((WinterSportsFragment_GeneratedInjector) generatedComponent());
      WinterSportsFragment winterSportsFragment = UnsafeCasts.<WinterSportsFragment>unsafeCast(this);
      injector.injectWinterSportsFragment(winterSportsFragment);
    }
  }
}
