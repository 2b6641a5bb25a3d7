/*
 * Stand-in for the support library's mediarouter-v7 class of this name, which no registry serves: it hands
 * on to the served androidx.mediarouter class that does the same work. Called members only.
 */
package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;

public class MediaRouteButton extends androidx.mediarouter.app.MediaRouteButton {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
