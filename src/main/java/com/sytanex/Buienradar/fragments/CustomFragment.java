package com.sytanex.Buienradar.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sytanex.Buienradar.activities.MainActivity;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.Utilities;

/**
 * Custom fragment which extends from the V4 support-library of the Android platform
 *
 */
public abstract class CustomFragment extends Fragment {

	public static final String TAG = CustomFragment.class.getSimpleName();

	protected MainActivity mainActivity;
	protected View rootView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast means this fragment can only be hosted by MainActivity; any other host throws
		// ClassCastException here.
		mainActivity = (MainActivity) getActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Runs after the superclass call, while rootView still points at the destroyed view.
		Utilities.recycleView(rootView);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// From here on mainActivity is null, so code that may run after detach must check it.
		mainActivity = null;
	}

	/**
	 * Reloads the current active page by getting the current menu-itemId from the MenuManager.
	 */
	protected void reloadPage() {
		try {
			// Reload the entire page...
			mainActivity.getPageManager().buildCarouselListByIds2(MenuManager.getSelectedItemId(), MenuManager.getSelectedGroupId());
		} catch (Exception ex) {
			// Any failure, including a missing page manager, falls back to starting MainActivity
			// again.
			CLog.error(TAG, "Can NOT reload page, so we relaunch the whole app", ex);
			startActivity(new Intent(mainActivity, MainActivity.class));
		}
	}
}
