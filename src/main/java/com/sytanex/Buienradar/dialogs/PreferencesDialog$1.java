/*
 * OK handler of the remove confirmation. It removes the entry at the captured position from the
 * captured list through PlacesManager, using the application context, then reloadPlaces re-reads
 * the saved places into the adapter. The dialog must still be attached, since getActivity is
 * dereferenced.
 */
package com.sytanex.Buienradar.dialogs;

import android.content.DialogInterface;

import com.sytanex.Buienradar.managers.PlacesManager;

import java.util.concurrent.CopyOnWriteArrayList;

class PreferencesDialog$1 implements DialogInterface.OnClickListener {
    final PreferencesDialog dialog;
    final CopyOnWriteArrayList places;
    final int position;

    PreferencesDialog$1(PreferencesDialog dialog, CopyOnWriteArrayList places, int position) {
        this.dialog = dialog;
        this.places = places;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int whichButton) {
        PlacesManager.getInstance().removeSavedPlace(this.dialog.getActivity().getApplicationContext(), this.places, this.position);
        this.dialog.reloadPlaces();
    }
}
