/*
 * Base for a bottom-sheet dialog fragment that gets its dependencies from Hilt. On attach it wraps
 * the host context in a component-aware wrapper, then injects the fragment once through a fragment
 * component that is created lazily under a lock. getContext, the layout inflater and the default
 * ViewModel factory all go through that component, so inflated views and ViewModels reach the same
 * bindings. The Activity overload of onAttach also rejects reattachment to a different activity.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RadarPickerDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

	/**
	 * Built once when first needed and reused; getContext returns it instead of the raw context.
	 */
	private ContextWrapper contextWrapper;

	private boolean contextFixDisabled;

	/**
	 * Volatile so the double-checked locking in componentManager publishes a fully built instance
	 * to other threads.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Keeps injection to a single run, even though both onAttach overloads call inject.
	 */
	private boolean injected = false;

	Hilt_RadarPickerDialogFragment() {
	}

	private void initContextWrapper() {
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
		return this.componentManager().generatedComponent();
	}

	@Override
	@Nullable
	public Context getContext() {
		// Returns null once the base context is gone, unless the context fix is disabled.
		// Otherwise it returns the wrapper, building it first if needed.
		if (super.getContext() == null && !this.contextFixDisabled) {
			return null;
		}

		this.initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	@NonNull
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so Hilt-bound ViewModels come from the component's map, and
		// other ViewModels fall back to the default.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if (!this.injected) {
			this.injected = true;

			((RadarPickerDialogFragment_GeneratedInjector) this.generatedComponent()).injectRadarPickerDialogFragment(UnsafeCasts.<RadarPickerDialogFragment>unsafeCast(this));
		}

	}

	@CallSuper
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		this.inject();
	}

	@NonNull
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater over a component-aware wrapper, so views inflated by this fragment
		// can reach the fragment's bindings.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// The unlocked read skips the lock once the manager is set, and the second check stops two
		// threads from both creating one.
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
	public void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// Fails when a wrapper from an earlier attach belongs to another activity, for example a
		// retained fragment attached again after its activity was recreated.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		this.inject();
	}
}
