/*
 * Wraps the account-details fragment's context and injects its members when the fragment is
 * attached. Both onAttach overloads first let the parent attach, then build the context wrapper if
 * none exists, then inject. This order means getContext and inflated views see a Hilt-aware
 * context. initContextWrapper sets the wrapper and the fix-disabled flag together, and both are
 * then reused for as long as the fragment lives.
 */
package nl.elletec.buienradar.ui.settings.account.details.view;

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

public abstract class Hilt_AccountDetailsFragment extends LoggedInFragment {
  /**
   * Built from the parent's context on first need and kept afterwards; null until then.
   */
  private ContextWrapper contextWrapper2;

  private boolean fragmentGetContextFixDisabled2;

  private boolean injected2 = false;

  // Ensures initialization of the context wrapper after super has been called.
  private void initContextWrapper() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled2 =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no parent context, as before attach or after detach, the method returns null. The
    // exception is when the flag read at wrapper creation says the fix is disabled; then the
    // existing wrapper is still returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled2) {
      return null;
    }
    initContextWrapper();
    return contextWrapper2;
  }

  @Override
  protected void inject() {
    // The flag keeps injection to a single run, because both onAttach overloads call this method.
    if (!injected2) {
      injected2 = true;
      ((AccountDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountDetailsFragment(UnsafeCasts.<AccountDetailsFragment>unsafeCast(this));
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
    // The parent's inflater is cloned onto a wrapper bound to this fragment, so views inflated
    // through it resolve against the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper2;
    // On a repeated attach, the existing wrapper must belong to the same activity; otherwise
    // checkState fails with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
