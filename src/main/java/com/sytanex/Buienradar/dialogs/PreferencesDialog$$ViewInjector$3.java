/*
 * Forwards a tap on the save button to onSaveButtonClicked, which reloads saved places and returns
 * to the list page.
 */
package com.sytanex.Buienradar.dialogs;

import android.view.View;

final class PreferencesDialog$$ViewInjector$3 implements View.OnClickListener {
    final PreferencesDialog target;

    PreferencesDialog$$ViewInjector$3(PreferencesDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onSaveButtonClicked();
    }
}
