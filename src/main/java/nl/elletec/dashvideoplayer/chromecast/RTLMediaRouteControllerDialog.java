/*
 * Builds the media route controller's control view in a fixed order: inflate, listeners, view
 * lookup, click listeners, then an initial update. Volume control is turned off, and the view is
 * returned.
 */
package nl.elletec.dashvideoplayer.chromecast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.valraro.tfchromecast.dialog.TripleMediaRouteControllerDialog;

public class RTLMediaRouteControllerDialog extends TripleMediaRouteControllerDialog implements View.OnClickListener {

    public RTLMediaRouteControllerDialog(Context context) {
        super(context);
    }

    public RTLMediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public View onCreateMediaControlView(Bundle savedInstanceState) {
        View view = inflateView();

        setupListeners();

        getViews(view);

        setupClickListeners();

        handleUpdate();

        // Runs after the initial handleUpdate, so volume control ends up off even if that update
        // had changed it.
        setVolumeControlEnabled(false);

        return view;
    }

}
