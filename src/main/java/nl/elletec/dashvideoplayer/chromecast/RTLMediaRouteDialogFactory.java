/*
 * Installed on the route button by RTLChromeCastManager.initWithButton, so tapping the button
 * while connected creates a fresh RTLMediaRouteControllerDialogFragment each time.
 */
package nl.elletec.dashvideoplayer.chromecast;

import android.support.annotation.NonNull;
import android.support.v7.app.MediaRouteControllerDialogFragment;
import android.support.v7.app.MediaRouteDialogFactory;

/**
 * Supplies the app's own media route controller dialog fragment.
 */
public class RTLMediaRouteDialogFactory extends MediaRouteDialogFactory {

    @NonNull
    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new RTLMediaRouteControllerDialogFragment();
    }
}
