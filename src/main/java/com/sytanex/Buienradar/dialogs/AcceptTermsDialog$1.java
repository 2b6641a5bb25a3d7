/*
 * Click handler of the accept button. It records the tap, then asks DataManager to fetch terms
 * info with the current page name. The dialog closes only in the success listener; on error it
 * stays up.
 */
package com.sytanex.Buienradar.dialogs;

import android.view.View;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.managers.DataManager;

class AcceptTermsDialog$1 implements View.OnClickListener {
    final AcceptTermsDialog dialog;

    AcceptTermsDialog$1(AcceptTermsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainApplication.getInstance().trackEvent("cookie", "hit", "cookieMelding.akkoord", 0L);
        DataManager.getInstance(this.dialog.getActivity()).fetchTermsInfo("TermsAPI",
                new AcceptTermsDialog$1$1(this),
                new AcceptTermsDialog$1$2(this),
                MainApplication.getInstance().getCurrentPageName());
    }
}
