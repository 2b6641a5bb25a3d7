/*
 * Hands the media route framework the custom controller fragment, so a connected route button
 * opens the custom dialog.
 */
package com.valraro.tfchromecast.dialog;

import android.support.annotation.NonNull;
import android.support.v7.app.MediaRouteControllerDialogFragment;
import android.support.v7.app.MediaRouteDialogFactory;

public class TripleMediaRouteDialogFactory extends MediaRouteDialogFactory {

    @NonNull
    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new TripleMediaRouteControllerDialogFragment();
    }
}
