/*
 * Shows the user's saved places in a drag-sortable list, and on a second view flipper page a
 * location selector plus a list of default places for adding new ones. refreshContent loads the
 * saved places from PlacesManager into the places field and builds both adapters. The options menu
 * switches flipper pages, and which item it shows depends on the displayed page. The adapters call
 * back through the listener methods: a move asks for confirmation and removes the entry, a reorder
 * saves the list, and an added place is appended and saved unless one with the same name exists.
 * Selector results arrive through onLocationReady and are handled on the UI thread.
 */
package com.sytanex.Buienradar.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.MostCommonLocationsAdapter;
import com.sytanex.Buienradar.adapters.PreferredLocationsSortableAdapter;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.interfaces.PreferredLocationsListener;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.views.LocationSelector;
import com.sytanex.Buienradar.views.dslv.DragSortListView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class contains the preferred locations content
 * as well as the controller
 */

public class PreferredLocationsFragment extends BrFragment implements ILocationReadyListener,
        PreferredLocationsListener {

    public static final String TAG10 = PreferredLocationsFragment.class.getSimpleName();
    ViewFlipper viewFlipper;
    DragSortListView sortableList;
    TextView emptyPreferredLocationsMessage;
    LocationSelector locationSearchView;
    ListView mostCommonLocationsList;
    private PreferredLocationsSortableAdapter sortableAdapter = null;
    private MostCommonLocationsAdapter mostCommonAdapter;
    /**
     * Saved places shared with the sortable adapter and appended to by onPreferredLocationAdded;
     * it stays null until refreshContent or refreshSortableList has run. A copy-on-write list
     * keeps an ongoing iteration unaffected by concurrent changes.
     */
    private CopyOnWriteArrayList<Place> places;

    // newInstance constructor for creating fragment with arguments
    public static PreferredLocationsFragment newInstance(Bundle savedInstanceState) {
        PreferredLocationsFragment fragmentSearchPlace = new PreferredLocationsFragment();
        // A null bundle leaves the fragment without arguments; otherwise the given bundle itself
        // becomes its arguments.
        if (savedInstanceState != null) {
            fragmentSearchPlace.setArguments(savedInstanceState);
        }
        return fragmentSearchPlace;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate the menu's so that they can be displayed
        setHasOptionsMenu(true);

        // Load the view container..
        rootView = inflater.inflate(R.layout.fragment_preferred_locations_search, container, false);
        ButterKnife.inject(this, rootView);

        CLog.info(TAG10, "Loading preferred locations fragment...");

        // The list shows the empty-message view in its place whenever its adapter has no entries.
        sortableList.setEmptyView(emptyPreferredLocationsMessage);

        // Enable the auto complete functionality
        locationSearchView.setOnLocationReadyListener(this);

        // Content is built here only when the page is already visible; otherwise it waits for a
        // later refreshContent call.
        if (visibleToUser) {
            refreshContent();
        }

        return rootView;

    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing shows the selector's search and resuming hides it again; only this path checks
        // for an unbound selector.
        if (locationSearchView != null) {
            locationSearchView.showSearch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        locationSearchView.hideSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the selector's listener when the view is torn down, pairing with
        // setOnLocationReadyListener in onCreateView.
        locationSearchView.detachListener();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Any exception here is swallowed, e.g. a null item when this fragment's menu was not
        // inflated.
        try {

            MenuItem addLocation = menu.findItem(R.id.menu_add_location);
            MenuItem myLocations = menu.findItem(R.id.menu_locations_list);

            // Flipper child 1 is the add-location page, so it offers the way back to the list;
            // child 0 offers adding instead.
            if (viewFlipper.getDisplayedChild() == 1) {

                addLocation.setVisible(false);
                myLocations.setVisible(true);
            } else {
                addLocation.setVisible(true);
                myLocations.setVisible(false);

            }

        } catch (Exception e) {
            // Menu group not found but this exception doesn't have to be fixed
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The menu is only replaced while this page is visible, so a hidden fragment leaves the
        // current menu as it is.
        if (visibleToUser) {
            menu.clear();
            inflater.inflate(R.menu.menu_locations, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_locations_list:
                //Open the location list..
                CLog.debug(TAG10, "Open the sortable preferred locations list");
                // Saved places are reread before the list page is shown, and the menu is
                // invalidated so onPrepareOptionsMenu swaps the visible item.
                refreshSortableList();
                viewFlipper.setDisplayedChild(0);
                activity.supportInvalidateOptionsMenu();
                break;
            case R.id.menu_add_location:
                //Open the auto-complete list
                CLog.debug(TAG10, "Open the auto complete list");
                viewFlipper.setDisplayedChild(1);
                activity.supportInvalidateOptionsMenu();
                break;
            default:
                // Unhandled ids return false so other handlers get the selection.
                return false;
        }

        return true;
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void refreshContent() {
        // Runs only with a visible page and an attached activity; each call replaces the places
        // list and builds both adapters anew.
        if (visibleToUser && activity != null) {
            activity.supportInvalidateOptionsMenu();

            places = PlacesManager.getInstance().getSavedPlaces(activity.getApplicationContext());
            sortableAdapter = new PreferredLocationsSortableAdapter(rootView.getContext(),
                    places, this);
            // The sortable adapter also serves as the drop listener, so drops on the list end in
            // that adapter, which holds this fragment as its listener.
            sortableList.setDropListener(sortableAdapter);
            sortableList.setAdapter(sortableAdapter);

            //Set the adapter of the most common locations..
            mostCommonAdapter = new MostCommonLocationsAdapter(activity.getApplicationContext(), PlacesManager.getInstance().getDefaultPlaces(activity.getApplicationContext()), this);
            mostCommonLocationsList.setAdapter(mostCommonAdapter);
        }
    }

    /**
     * Requires refreshContent to have created sortableAdapter; rereads the saved places and pushes
     * them into the existing adapter instead of building a new one.
     */
    final void refreshSortableList() {
        places = PlacesManager.getInstance().getSavedPlaces(activity.getApplicationContext());
        sortableAdapter.setPlaces(places);
        sortableAdapter.notifyDataSetChanged();
    }

    // Callback for the editable adapter
    // Remove the place from the list...
    @Override
    public void onPreferredLocationMoved(final CopyOnWriteArrayList<Place> places, final int i) {
        // Show a confirmation dialog to prevent accidentally removal of places
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.remove_location)
                .setMessage(R.string.remove_location_warning)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // Only the positive button removes entry i from the given list through
                            // PlacesManager and rereads the saved places; cancel closes the dialog
                            // without changes.
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                                // Remove the entry with the given index
                                PlacesManager.getInstance().removeSavedPlace(activity.getApplicationContext(), places, i);
                                refreshSortableList();

                            }
                        }
                )
                .setNegativeButton(R.string.cancel, null).show();

    }

    // Save the preferred locations after moving
    // one of the locations around...
    @Override
    public void onPreferredLocationsChanged(CopyOnWriteArrayList<Place> places) {
        // Persists the list in the order the adapter passes it.
        PlacesManager.getInstance().saveSavedPlaces(activity.getApplicationContext(), places);
    }

    // Add the place to the list of saved places..
    @Override
    public void onPreferredLocationAdded(Place place) {


        boolean found = false;

        // Check whether this place already exists
        for (Place p : places) {
            // Duplicates are detected by equal names only; e.g. adding a place whose name matches
            // a saved one shows the already-exists message, whatever its other data.
            if (p.getName().equals(place.getName())) {
                found = true;
                break;
            }
        }

        // A new place is appended at the end and saved, then the adapter gets the list, and the
        // flipper returns to the list page with the menu rebuilt to match.
        if (!found) {
            // This is a new place. Add it to the adapter...
            places.add(place);
            PlacesManager.getInstance().saveSavedPlaces(activity.getApplicationContext(), places);

            sortableAdapter.setPlaces(places);
            sortableAdapter.notifyDataSetChanged();

            viewFlipper.setDisplayedChild(0);
            activity.supportInvalidateOptionsMenu();
        } else {
            // Place already exists. Show an message
            if (activity != null) {
                // The duplicate message is skipped when no activity is attached.
                activity.messageHelper.makeMessage(activity, activity.getString(R.string.place_already_exists), null, null).show(activity, 3000);
            }
        }

    }

    // Cannot be refreshed by the refresh action item
    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public void onLocationReady(final Place place) {

        if (activity != null) {
            // Both outcomes run on the UI thread, since they touch adapters and views; a null
            // place shows the cannot-detect message instead of adding anything.
            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (place != null) {
                                onPreferredLocationAdded(place);
                            } else if (activity != null) {
                                activity.messageHelper.makeMessage(activity, activity.getResources().getString(R.string.cannot_detect_place)
                                        , null, null).show(activity, 3000);
                            }
                        }
                    }
            );
        }
    }
}
