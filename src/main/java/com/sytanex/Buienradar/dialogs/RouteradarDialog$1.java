/*
 * Close button handler that records the close event, then dismisses allowing state loss so a tap
 * after the host saved its state cannot throw.
 */
package com.sytanex.Buienradar.dialogs;

import android.view.View;

import com.sytanex.Buienradar.MainApplication;

class RouteradarDialog$1 implements View.OnClickListener {
    final RouteradarDialog dialog;

    RouteradarDialog$1(RouteradarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainApplication.getInstance().trackEvent("Verkeer", "Download App", "verkeer.downloadapp.close", 0L);
        this.dialog.dismissAllowingStateLoss();
    }
}
