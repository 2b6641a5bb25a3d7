/*
 * Shows a rain graph for a place and reloads it on pull-to-refresh or when a location is picked.
 * onCreateView inflates the layout, binds views through the injector, registers this fragment as
 * refresh, swipe-state and location listener, then starts a load. DataManager fetches rain data
 * for the place's coordinates and calls back onResponse, which stops the refresh spinner and hands
 * the data to the graph view. The options menu toggles between line and bar style, showing the
 * item for the style not in use. The swipeable flag links the graph's swipe callbacks, the refresh
 * layout and usesDefaultLayout.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.listeners.SwipeableListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;
import com.sytanex.Buienradar.views.LocationSelector;
import com.sytanex.Buienradar.views.RainTotalView;

public class RainGraphFragment extends BrFragment implements SwipeRefreshLayout.OnRefreshListener, Response.Listener<RainData>, ILocationReadyListener, SwipeableListener {

    RainTotalView rainTotalView;
    LocationSelector locationSelector;
    CustomSwipeToRefresh swipeLayout;
    /**
     * Mirrors the last swipe state reported by the graph; it starts true, so usesDefaultLayout
     * returns true until the graph reports otherwise.
     */
    private boolean swipeable = true;

    /**
     * Arguments are attached only when non-null, so a fragment built with null has no arguments
     * set.
     */
    public static RainGraphFragment newInstance(Bundle params) {
        RainGraphFragment fragment = new RainGraphFragment();
        if(params != null) {
            fragment.setArguments(params);
        }
        return fragment;
    }
    
    public RainGraphFragment() {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_rain_graph, container, false);
        // Must run before the wiring below, because it fills swipeLayout, rainTotalView and
        // locationSelector, which are null until then.
        ButterKnife.inject(this, rootView);

        swipeLayout.setOnRefreshListener(this);

        rainTotalView.setSwipeableListener(this);
        locationSelector.setOnOpenLocationPresetsListener(new LocationSelector.OnOpenLocationPresetsListener() {
            @Override
            public void onOpenPresets() {
                // activity can be null while the fragment is detached, so presets open only while
                // it is set.
                if(activity != null) {
                    activity.getPresetsController().openPresets();
                }
            }
        });
        locationSelector.setOnLocationReadyListener(this);

        // Starts the first fetch as soon as the views exist, so data appears without a manual
        // refresh.
        loadRainData();
        return rootView;
    }

    /**
     * Reads the current place, shows its name in the selector and requests its rain data. Success
     * reaches onResponse because this fragment is the listener. A failure re-enables the refresh
     * layout and stops its spinner, so the user can pull again.
     */
    private void loadRainData() {
        Place currentPlace = PlacesManager.getInstance().getCurrentPlace(getActivity());
        locationSelector.setText(currentPlace.getName());
        DataManager.getInstance(activity).fetchRainData("rainTag", currentPlace.getLatitude(), currentPlace.getLongitude(), 4, this, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                swipeLayout.setEnabled(true);
                swipeLayout.setRefreshing(false);
            }
        });
    }
    
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Any exception raised here, for example when findItem returns null for an id that is not
        // in the menu, is swallowed and the items stay as they were.
        try {
            MenuItem barItem = menu.findItem(R.id.action_bar_graph);
            MenuItem lineItem = menu.findItem(R.id.action_line_graph);
            // Shows the item for the other style: with LINE active only the bar item is visible,
            // otherwise only the line item.
            if(rainTotalView.getCurrentStyle() == RainTotalView.RainGraphStyle.LINE) {
                barItem.setVisible(true);
                lineItem.setVisible(false);
            } else {
                barItem.setVisible(false);
                lineItem.setVisible(true);
            }
        } catch(Exception e) {
            
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only a fragment visible to the user replaces the menu with its own; one that is not
        // visible leaves the menu untouched.
        if(visibleToUser) {
            menu.clear();
            inflater.inflate(R.menu.menu_buienalarm, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void onResponse(RainData rainData) {
        // Re-enables the layout and ends the spinner before the graph receives the new data.
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        rainTotalView.setData(rainData);
    }

    @Override
    public void onLocationReady(Place place) {
        // The label appends the place name lowercased with spaces turned into dots, so a place
        // named "Den Haag" yields the base label plus ".zoeken.den.haag".
        MainApplication.getInstance().trackEvent("Buienradar", carouselPage.getTitle(), carouselPage.getBaseLabel() + ".zoeken." + place.getName().replace(" ", ".").toLowerCase(), 0L);

        // Fetches directly for the chosen place without changing the selector text here; the
        // result goes to onResponse just like a normal load.
        DataManager.getInstance(activity).fetchRainData("rainTag", place.getLatitude(), place.getLongitude(), 4, this, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true and becomes false only for ids this fragment does not handle, so the
        // framework can pass those on.
        boolean result = true;
        switch(item.getItemId()) {
            case R.id.action_line_graph:
                MainApplication.getInstance().trackEvent("Buienradar", carouselPage.getTitle(), carouselPage.getBaseLabel() + ".line", 0L);
                rainTotalView.setStyle(RainTotalView.RainGraphStyle.LINE);
                // Invalidating makes onPrepareOptionsMenu run again, so the toggle swaps to the
                // other style's item.
                activity.supportInvalidateOptionsMenu();
                break;
            case R.id.action_bar_graph:
                MainApplication.getInstance().trackEvent("Buienradar", carouselPage.getTitle(), carouselPage.getBaseLabel() + ".column", 0L);
                rainTotalView.setStyle(RainTotalView.RainGraphStyle.BAR);
                activity.supportInvalidateOptionsMenu();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The guard covers a pause before the views were bound.
        if(locationSelector != null) {
            locationSelector.detachListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume after super and relies on the views already being bound.
        locationSelector.hideSearch();
    }

    @Override
    public void onRefresh() {
        // A pull reloads using whatever place PlacesManager reports as current.
        loadRainData();
    }

    @Override
    public void onSwipeStateChanged(boolean swipeable) {
        // Passes the graph's swipe state to the refresh layout and records it for
        // usesDefaultLayout.
        swipeLayout.setSwipeable(swipeable);
        this.swipeable = swipeable;
    }

    @Override
    public boolean usesDefaultLayout() {
        // Returns the last reported swipe state, which is true until the graph reports otherwise.
        return swipeable;
    }
}
