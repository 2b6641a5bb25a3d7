/*
 * Dialog for managing saved places, using a ViewFlipper with the sortable saved list on page 0 and
 * a location search plus default places on page 1. The add button flips to page 1, and the save
 * button reloads and flips back, with updateButtons keeping exactly one of the two visible. Places
 * found by the search view reach onPreferredLocationAdded through onLocationReady, which hops to
 * the UI thread. Both adapters get this dialog as their listener, and preferredPlaces holds the
 * list shown.
 */
package com.sytanex.Buienradar.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.activities.MainActivity;
import com.sytanex.Buienradar.adapters.MostCommonLocationsAdapter;
import com.sytanex.Buienradar.adapters.PreferredLocationsSortableAdapter;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.interfaces.PreferredLocationsListener;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.views.LocationSelector;
import com.sytanex.Buienradar.views.dslv.DragSortListView;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class PreferencesDialog extends DialogFragment implements ILocationReadyListener, PreferredLocationsListener {
    public static final String logTag = PreferencesDialog.class.getSimpleName();

    ViewFlipper viewFlipper;

    DragSortListView sortableList;

    TextView emptyPreferredLocationsMessage;

    LocationSelector locationSearchView;

    ListView mostCommonLocationsList;

    View mCloseButton;

    View mAddButton;

    View mSaveButton;

    /**
     * Null until setupLists runs with an activity attached; reloadPlaces and
     * onPreferredLocationAdded dereference it.
     */
    private PreferredLocationsSortableAdapter preferredAdapter = null;
    private MostCommonLocationsAdapter mostCommonAdapter;
    /**
     * As a copy-on-write list, the duplicate scan iterates a snapshot, so appends during the scan
     * do not throw.
     */
    private CopyOnWriteArrayList<Place> preferredPlaces;

    public PreferencesDialog() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not applied from a container.
     */
    public View inflateContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_preferences, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflateContent(inflater);

        // Inject the views
        ButterKnife.inject(this, v);

        // Shows the empty message whenever the saved list has no rows.
        sortableList.setEmptyView(emptyPreferredLocationsMessage);
        locationSearchView.setOnLocationReadyListener(this);

        // Runs after injection because it reads viewFlipper and both list views.
        setupLists();

        return v;
    }

    public void onCloseButtonClicked() {
        dismiss();
    }

    public void onSaveButtonClicked() {
        reloadPlaces();
        viewFlipper.setDisplayedChild(0);
        mAddButton.setVisibility(View.VISIBLE);
        mSaveButton.setVisibility(View.GONE);
    }

    public void onAddButtonClicked() {
        viewFlipper.setDisplayedChild(1);
        mAddButton.setVisibility(View.GONE);
        mSaveButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Does nothing when detached. Otherwise it syncs the buttons to the current page, loads the
     * saved places, and makes one adapter both the list's data and its drop listener.
     */
    public void setupLists() {
        if (getActivity() != null) {

            updateButtons();

            preferredPlaces = PlacesManager.getInstance().getSavedPlaces(getActivity().getApplicationContext());
            preferredAdapter = new PreferredLocationsSortableAdapter(getActivity(), preferredPlaces, this);
            sortableList.setDropListener(preferredAdapter);
            sortableList.setAdapter(preferredAdapter);

            mostCommonAdapter = new MostCommonLocationsAdapter(getActivity().getApplicationContext(), PlacesManager.getInstance().getDefaultPlaces(getActivity().getApplicationContext()), this);
            mostCommonLocationsList.setAdapter(mostCommonAdapter);
        }
    }

    private void updateButtons() {
        // Page 1 is the search page, so it shows save; any other page shows add.
        if (viewFlipper.getDisplayedChild() == 1) {
            mAddButton.setVisibility(View.GONE);
            mSaveButton.setVisibility(View.VISIBLE);
        } else {
            mAddButton.setVisibility(View.VISIBLE);
            mSaveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the adapter's list with a fresh read of the saved places. Needs an attached
     * activity and a prior setupLists.
     */
    final void reloadPlaces() {
        preferredPlaces = PlacesManager.getInstance().getSavedPlaces(getActivity().getApplicationContext());
        preferredAdapter.setPlaces(preferredPlaces);
        preferredAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPreferredLocationMoved(final CopyOnWriteArrayList<Place> places, int position) {
        // Asks for confirmation before removing the place at position from places. Cancel does
        // nothing; OK hands off to the removal listener.
        AlertDialog.Builder dlg = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.remove_from_favorites_title)
                .setMessage(R.string.remove_from_favorites)
                .setPositiveButton(R.string.ok, new PreferencesDialog$1(this, places, position))
                .setNegativeButton(R.string.cancel, null);
        dlg.show();
    }

    @Override
    public void onPreferredLocationsChanged(CopyOnWriteArrayList<Place> places) {
        // Persists the given list as is, without touching the adapter.
        PlacesManager.getInstance().saveSavedPlaces(getActivity().getApplicationContext(), places);
    }

    @Override
    public void onPreferredLocationAdded(Place place) {
        // Duplicates are found by name: if "Utrecht" is saved, adding another place named
        // "Utrecht" shows the already-added message and changes nothing.
        boolean placeExists = false;
        // preferred locations already contains place?
        Iterator<Place> iterator = preferredPlaces.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getName().equals(place.getName())) {
                placeExists = true;
                break;
            }
        }
        // A new place is appended at the end, saved at once and shown, and the flipper returns to
        // the list page. This branch needs an attached activity.
        if (!placeExists) {
            preferredPlaces.add(place);
            // forced save
            PlacesManager.getInstance().saveSavedPlaces(getActivity().getApplicationContext(), preferredPlaces);
            preferredAdapter.setPlaces(preferredPlaces);
            preferredAdapter.notifyDataSetChanged();
            viewFlipper.setDisplayedChild(0);
            updateButtons();
        } else {
            // The message path casts the host to MainActivity.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).messageManager.
                        createMessage(getActivity(), getActivity().getString(R.string.place_already_added), null, null).
                        show(getActivity(), 3000);
            }
        }
    }

    @Override
    public void onLocationReady(final Place place) {
        // The work is posted to the UI thread because it touches views; a result arriving while
        // detached is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new PreferencesDialog$2(this, place));
        }
    }

}
