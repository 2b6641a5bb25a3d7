/*
 * Dialog button listener that forwards every click, whichever dialog or button raised it, to the
 * callback's onDialogClick; a null callback makes clicks do nothing.
 */
package com.lansano.otpublishers.headless.cmp;

import android.content.DialogInterface;

import unnamed.DialogCallback;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;

    public DialogDismissListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface d, int i) {
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.onDialogClick();
        }
    }
}
