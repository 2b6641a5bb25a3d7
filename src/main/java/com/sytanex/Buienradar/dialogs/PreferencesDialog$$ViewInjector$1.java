/*
 * Forwards a tap on the close button to onCloseButtonClicked, which dismisses the preferences
 * dialog.
 */
package com.sytanex.Buienradar.dialogs;

import android.view.View;

final class PreferencesDialog$$ViewInjector$1 implements View.OnClickListener {
    final PreferencesDialog target;

    PreferencesDialog$$ViewInjector$1(PreferencesDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onCloseButtonClicked();
    }
}
