/*
 * Back key handler that finishes the host activity instead of closing the non-cancelable dialog,
 * and consumes the key. Other keys, or back with no activity attached, return false for default
 * handling.
 */
package com.sytanex.Buienradar.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

class AcceptTermsDialog$2 implements DialogInterface.OnKeyListener {
    final AcceptTermsDialog dialog;

    AcceptTermsDialog$2(AcceptTermsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        boolean handled = false;
        if((keyCode == KeyEvent.KEYCODE_BACK) && (this.dialog.getActivity() != null)) {
            this.dialog.getActivity().finish();
            handled = true;
        }

        return handled;
    }
}
