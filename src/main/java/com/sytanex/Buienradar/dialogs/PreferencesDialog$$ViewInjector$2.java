/*
 * Forwards a tap on the add button to onAddButtonClicked, which flips to the location search page.
 */
package com.sytanex.Buienradar.dialogs;

import android.view.View;

final class PreferencesDialog$$ViewInjector$2 implements View.OnClickListener {
    final PreferencesDialog target;

    PreferencesDialog$$ViewInjector$2(PreferencesDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onAddButtonClicked();
    }
}
