/*
 * Shows the current weather warning text and keeps a copy in the app preferences. refreshContent
 * cancels any pending request under alertRequestTag and then requests the warnings as a string
 * with request type 8; onStringResult stores and displays the answer, and onStringProgress turns
 * error codes into messages. A pull on the swipe container first shows a default text and then
 * fetches again.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.sytanex.Buienradar.interfaces.StringResultListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

public class KnmiFragment extends BrFragment implements SwipeRefreshLayout.OnRefreshListener, StringResultListener {

    public static final String TAG = KnmiFragment.class.getSimpleName();

    CustomSwipeToRefresh pullableContainer;

    TextView alertText;

    private final String alertRequestTag = "alertRequest";

    public static KnmiFragment newInstance(Bundle args) {
        KnmiFragment fragment = new KnmiFragment();
        if(args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public KnmiFragment() {
        // Empty constructor required for fragment subclasses
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		rootView = inflater.inflate(2130903109, container, false);
		ButterKnife.inject(this, rootView);

        CLog.info(TAG, "Loading KNMI fragment...");

        // The fragment handles pull-to-refresh itself through onRefresh.
        pullableContainer.setOnRefreshListener(this);
		
		if(visibleToUser) {
			refreshContent();
		}
		
		return rootView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.clear();
	}

    @Override
    public void releaseViews() {
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, alertRequestTag);
    }

	@Override
	public void refreshContent() {
        // Needs a visible page and an attached activity; otherwise no request is made.
        if(visibleToUser && activity != null) {
            //Cancel pending requests before requesting again
            DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, alertRequestTag);
            // Type 8 comes back in onStringResult, which handles only that type; results of any
            // other type are ignored.
            DataManager.getInstance(activity.getApplicationContext()).requestString(
                    activity,
                    Request.Method.GET,
                    "http://win8.weatherservice.example/data/knmiwarnings",
                    null,
                    alertRequestTag,
                    8,
                    6,
                    this);
        }
	}

    public void showDefaultAlert() {
        alertText.setText(activity.getString(2131165372));
    }

    @Override
    public void onRefresh() {
        // The spinner stops right away rather than when the answer arrives, and the default text
        // stays until onStringResult replaces it.
        pullableContainer.setRefreshing(false);
        showDefaultAlert();
        refreshContent();
    }

    @Override
    public void onStringResult(int requestType, String result) {
        switch (requestType) {
            case 8:
                CLog.debug(TAG, "Alert received...");
                // A reply that contains this phrase means there are no warnings: the stored pref
                // becomes empty, but the label still shows the full reply.
                if(result.contains("geen waarschuwingen")) {
                    //Store the alert in the preferences, empty when there are no warnings
                    PrefsUtil.putStringPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
                            "com.sytanex.Buienradar.PREF_ALERT", "", false);
                } else {
                    PrefsUtil.putStringPref(activity.getApplicationContext(), "com.sytanex.Buienradar.PREF_APP_SETTINGS",
                            "com.sytanex.Buienradar.PREF_ALERT", result, false);
                }

                alertText.setText(result);
                break;
        }
    }

    @Override
    public void onStringProgress(int requestType, int error) {
        // Any progress or error code for the request goes straight to showMessage.
        showMessage(error);
    }
}
