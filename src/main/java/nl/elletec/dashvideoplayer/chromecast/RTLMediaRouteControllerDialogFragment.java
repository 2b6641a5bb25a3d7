/*
 * Supplies a cancelable controller dialog fragment that creates this package's
 * RTLMediaRouteControllerDialog with the default theme instead of the stock dialog.
 */
package nl.elletec.dashvideoplayer.chromecast;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.MediaRouteControllerDialog;
import android.support.v7.app.MediaRouteControllerDialogFragment;

public class RTLMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {
    public RTLMediaRouteControllerDialogFragment() {
        setCancelable(true);
    }

    @Override
    public MediaRouteControllerDialog onCreateControllerDialog(
            Context context, Bundle savedInstanceState) {
        return new RTLMediaRouteControllerDialog(context);
    }
}
