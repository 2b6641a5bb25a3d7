/*
 * Base class for AccountPhotoEditFragment that sets up injection when the fragment attaches. Both
 * onAttach overloads create a context wrapper tied to the fragment's component and then inject the
 * fragment. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated
 * views resolve against that component. componentContext and injected are set on the first attach,
 * and this class never resets them.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.view;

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

public abstract class Hilt_AccountPhotoEditFragment extends LoggedInFragment {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null while the parent context is null, unless contextFixDisabled was set to true, in
    // which case the call falls through to the wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  private void initContextWrapper() {
    // Runs only while no wrapper exists, so the wrapper and the contextFixDisabled flag are both
    // fixed by the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called when the fragment has been attached to its parent context and before {@link #onCreate}
   * is called.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, and this flag limits the component injection to one run
    // per fragment instance.
    if (!injected) {
      injected = true;
      ((AccountPhotoEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountPhotoEditFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Called when the fragment is getting attached to its parent context.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if a wrapper already exists and its activity differs from the one now attaching, as
    // when a fragment is retained and attached again to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment see the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
