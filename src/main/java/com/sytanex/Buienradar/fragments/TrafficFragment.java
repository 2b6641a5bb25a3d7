/*
 * Lists traffic jams fetched through DataManager, reloads them on pull-to-refresh, and turns list
 * taps into an offer to open an external route app. onCreateView binds the views and creates a
 * spare FrameLayout. That layout is given to the adapter and also returned as the half-page ad
 * container. If the fragment is visible, it loads at once. refreshContent loads only when the
 * fragment is visible and both carouselPage and activity are set. A successful fetch builds a new
 * adapter and click listener, and a failure shows a message only when an HTTP status came back.
 * Every request uses one tag, which releaseViews uses to cancel them.
 */
package com.sytanex.Buienradar.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.TrafficJamAdapter;
import com.sytanex.Buienradar.dialogs.RouteradarDialog;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.pojo.TrafficJam;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.Utilities;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TrafficFragment extends BrFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared by every fetch, so releaseViews can cancel them all with one call.
     */
    private final String requestTag = "trafficRequestTag";
    public static final String TAG = TrafficFragment.class.getSimpleName();
    protected TrafficJamAdapter adapter;
    /**
     * Not part of the layout; it is created in onCreateView and given to both the adapter and
     * getHalfPageAdContainer, so both use the same view.
     */
    FrameLayout container;
    CustomSwipeToRefresh swipeLayout;
    StickyListHeadersListView trafficList;

    public static TrafficFragment newInstance(Bundle params) {
        TrafficFragment fragment = new TrafficFragment();
        if(params != null) {
            fragment.setArguments(params);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_traffic, container, false);
        ButterKnife.inject(this, rootView);
        // A new container is built on each onCreateView call and replaces the earlier one.
        this.container = new FrameLayout(getActivity());

        CLog.d(TAG, "Loading traffic fragment...");

        swipeLayout.setOnRefreshListener(this);

        // A hidden fragment skips the first load; refreshContent checks visibility again as well.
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
    public void onRefresh() {
        // Stops the spinner right away instead of waiting for the response.
        swipeLayout.setRefreshing(false);
        MainApplication.getInstance().trackEvent("Verkeer", carouselPage.getTitle(), onFavoriteAdded("refresh"), 0L);
        refreshContent();
    }

    // Prefixes an analytics label with the traffic section
    private String onFavoriteAdded(String label) {
        // For example, "downloadapp" becomes "verkeer.downloadapp".
        return "verkeer." + label;
    }

    @Override
    public void releaseViews() {
        // Cancels pending requests carrying requestTag, so Volley does not deliver their callbacks
        // once the views are released.
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);
    }

    @Override
    public void refreshContent() {
        // The nested checks mean nothing is fetched unless the fragment is visible and both
        // carouselPage and activity are set.
        if(visibleToUser) {
            if(carouselPage != null) {
                if(activity != null) {
                    DataManager.getInstance(activity).fetchTrafficJams(requestTag, new Response.Listener<List<TrafficJam>>() {
                        @Override
                        public void onResponse(List<TrafficJam> data) {
                            // Each response builds a new adapter, so the list is replaced as a
                            // whole rather than updated.
                            adapter = new TrafficJamAdapter(activity.getApplicationContext(), data, container);
                            trafficList.setAdapter(adapter);

                            trafficList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // A tap at position 3 does nothing. Any other row logs an
                                    // event and then either offers to open the installed app or
                                    // shows a dialog when the app is absent.
                                    if(i != 3) {
                                        MainApplication.getInstance().trackEvent("Verkeer", "Verkeer", onFavoriteAdded("downloadapp"), 0L);
                                        // When the app is installed, a confirm dialog launches it
                                        // on Open, and Cancel only closes the dialog.
                                        if(Utilities.isPackageInstalled(getActivity(), "nl.elletec.routeradar")) {
                                            new AlertDialog.Builder(getActivity())
                                                    .setMessage(R.string.open_routeradar_question)
                                                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Utilities.launchPackage(getActivity(), "nl.elletec.routeradar");
                                                        }
                                                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            }).show();
                                        } else {
                                            // When the app is not installed, a dialog fragment is
                                            // shown through the activity's support fragment
                                            // manager.
                                            RouteradarDialog.newInstance().show(getActivity().getSupportFragmentManager(), "Routeradar");
                                        }
                                    }
                                }
                            });
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Volley errors without a network response, such as timeouts or no
                            // connection, show nothing; only an HTTP status code reaches
                            // showMessage.
                            if(volleyError != null &&  volleyError.networkResponse != null) {
                                showMessage(volleyError.networkResponse.statusCode);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the click listener, whose anonymous class refers back to this fragment, before
        // destruction.
        trafficList.setOnItemClickListener(null);
        super.onDestroy();
    }

    @Override
    public boolean shouldLoadHalfPageAd() {
        // Always true, so this fragment always opts in to the half-page ad.
        return true;
    }

    @Override
    public FrameLayout getHalfPageAdContainer() {
        // The same FrameLayout that the adapter receives; it is null until onCreateView has run.
        return container;
    }
}
