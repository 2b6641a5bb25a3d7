/*
 * Adds dependency injection to the account photos fragment on top of LoggedInFragment. On attach
 * it wraps the host context in a component-aware ContextWrapper, then injects fields once through
 * AccountPhotosFragment_GeneratedInjector. The component comes from the superclass, reached by
 * casting this object to GeneratedComponentManagerHolder, so that cast fails if the chain does not
 * implement it. getContext hands out the cached wrapper, and each layout inflater is cloned around
 * a fresh wrapper so inflated views can reach the fragment component.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import nl.elletec.buienradar.ui.settings.account.login.LoggedInFragment;

public abstract class Hilt_AccountPhotosFragment extends LoggedInFragment {
  // Hilt context wrapper around the fragment's context, created lazily.
  private ContextWrapper contextWrapper;

  /**
   * Read once when the wrapper is built; until then it is false, so getContext returns null before
   * the first attach.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Guards inject so that either onAttach overload, or both, causes at most one injection.
   */
  private boolean injected = false;

  /**
   * Only the first call builds the wrapper; later attaches reuse it, which is why
   * onAttach(Activity) checks the activity matches.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null raw context means the fragment is not attached; null is returned instead of the stale
    // wrapper unless the recorded flag disables this check.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call so a re-entrant or repeated attach cannot inject twice.
      injected = true;
      ((AccountPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountPhotosFragment(UnsafeCasts.<AccountPhotosFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater, not the cached contextWrapper, so every inflation gets its own wrapper
    // tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // An existing wrapper built for another activity fails this check, since the wrapper is never
    // rebuilt and would keep pointing at the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
