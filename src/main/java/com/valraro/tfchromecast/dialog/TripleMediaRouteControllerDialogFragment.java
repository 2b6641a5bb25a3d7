/*
 * Dialog fragment that the media route button shows for a connected route, with back press and
 * outside taps allowed to dismiss it. It always builds the custom controller dialog with the
 * default theme.
 */
package com.valraro.tfchromecast.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.MediaRouteControllerDialog;
import android.support.v7.app.MediaRouteControllerDialogFragment;

public class TripleMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {

    public TripleMediaRouteControllerDialogFragment() {
        super();
        setCancelable(true);
    }

    @Override
    public MediaRouteControllerDialog onCreateControllerDialog(Context context,
                                                               Bundle savedInstanceState) {
        return new TripleMediaRouteControllerDialog(context);
    }
}
