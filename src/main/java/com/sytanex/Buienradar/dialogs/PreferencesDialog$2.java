/*
 * Runs on the UI thread for onLocationReady. A found place goes to onPreferredLocationAdded; a
 * null place shows a message through the host's message manager, which assumes the host is a
 * MainActivity. With no activity attached, nothing happens.
 */
package com.sytanex.Buienradar.dialogs;

import com.sytanex.Buienradar.activities.MainActivity;
import com.sytanex.Buienradar.models.Place;

class PreferencesDialog$2 implements Runnable {
    final PreferencesDialog dialog;
    final Place place;

    PreferencesDialog$2(PreferencesDialog dialog, Place place) {
        this.dialog = dialog;
        this.place = place;
    }

    @Override
    public void run() {
        if(this.place != null) {
            this.dialog.onPreferredLocationAdded(this.place);
        }
        else if(this.dialog.getActivity() != null) {
            ((MainActivity)this.dialog.getActivity()).messageManager.createMessage(this.dialog.getActivity(), this.dialog.getActivity().getResources().getString(2131165346), null, null).show(this.dialog.getActivity(), 3000);
        }
    }
}
