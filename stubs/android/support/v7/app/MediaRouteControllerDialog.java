/*
 * Stand-in for the support library's mediarouter-v7 class of this name, which no registry serves: it hands
 * on to the served androidx.mediarouter class that does the same work. Called members only.
 */
package android.support.v7.app;

import android.content.Context;

public class MediaRouteControllerDialog extends androidx.mediarouter.app.MediaRouteControllerDialog {
    public MediaRouteControllerDialog(Context context) {
        super(context);
    }

    public MediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
    }
}
