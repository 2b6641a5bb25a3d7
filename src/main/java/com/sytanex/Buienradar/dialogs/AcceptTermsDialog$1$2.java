/*
 * Error listener of the terms request. It only logs, so the non-cancelable dialog stays open and
 * the user can tap accept again to retry.
 */
package com.sytanex.Buienradar.dialogs;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.utils.CLog;

class AcceptTermsDialog$1$2 implements Response.ErrorListener {
    final AcceptTermsDialog$1 clickListener;

    AcceptTermsDialog$1$2(AcceptTermsDialog$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CLog.d(AcceptTermsDialog.logTag, "Error while accepting the terms.");
    }
}
