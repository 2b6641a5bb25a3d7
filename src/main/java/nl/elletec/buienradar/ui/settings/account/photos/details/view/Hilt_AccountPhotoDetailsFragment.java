/*
 * Adds dependency injection to AccountPhotoDetailsFragment on top of LoggedInFragment. It keeps no
 * component manager of its own: inject casts the fragment to GeneratedComponentManagerHolder and
 * asks it for the component, so the object must implement that interface. Attach wraps the host
 * context once and injects once. getContext and onGetLayoutInflater expose wrapped contexts that
 * reach the fragment's component.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import nl.elletec.buienradar.ui.settings.account.login.LoggedInFragment;

public abstract class Hilt_AccountPhotoDetailsFragment extends LoggedInFragment {
  /**
   * Built on the first attach and reused. The Activity onAttach check compares its activity with
   * the new one.
   */
  private ContextWrapper contextWrapper3;

  private boolean contextFixDisabled;

  private boolean injected3 = false;

  private void initContextWrapper() {
    if (contextWrapper3 == null) {
      contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null once the fragment is detached, unless the context fix is disabled, in which
    // case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper3;
  }

  /**
   * Overrides the parent's inject. The injected3 flag ensures that repeated attaches inject
   * AccountPhotoDetailsFragment only once.
   */
  @Override
  protected void inject() {
    if (!injected3) {
      injected3 = true;
      ((AccountPhotoDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountPhotoDetailsFragment(UnsafeCasts.<AccountPhotoDetailsFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so the parent's attach work finishes before the wrapper is built
    // and injection runs.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context, so views inflated by this fragment can reach its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment */ this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper3;
    // Rejects a second attach to a different activity, because the stored wrapper would still
    // point at the first one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
