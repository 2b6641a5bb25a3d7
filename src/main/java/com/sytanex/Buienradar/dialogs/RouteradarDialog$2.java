/*
 * Download button handler that records the tap. On tablets it opens a web page through an
 * ACTION_VIEW intent; on other devices it opens the app's store listing via
 * Utilities.openInPlayStore. Either way the dialog is then dismissed, allowing state loss.
 */
package com.sytanex.Buienradar.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.utils.Utilities;

class RouteradarDialog$2 implements View.OnClickListener {
    final RouteradarDialog dialog;

    RouteradarDialog$2(RouteradarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainApplication.getInstance().trackEvent("Verkeer", "Download App", "verkeer.downloadapp.appstore", 0L);
        if(this.dialog.isTablet) {
            this.dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.traffic.example/verkeer/files")));
        }
        else {
            Utilities.openInPlayStore(this.dialog.activity, "nl.elletec.routeradar");
        }

        this.dialog.dismissAllowingStateLoss();
    }
}
