/*
 * Success listener of the terms request that closes the dialog, allowing state loss so a late
 * response after the host saved its state cannot throw.
 */
package com.sytanex.Buienradar.dialogs;

import com.android.volley.Response;
import com.sytanex.Buienradar.pojo.TermsInfo;

class AcceptTermsDialog$1$1 implements Response.Listener<TermsInfo> {
    final AcceptTermsDialog$1 clickListener;

    AcceptTermsDialog$1$1(AcceptTermsDialog$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(TermsInfo termsInfo) {
        this.clickListener.dialog.dismissAllowingStateLoss();
    }
}
