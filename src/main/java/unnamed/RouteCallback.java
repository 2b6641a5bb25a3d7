/*
 * Callback pair told when a MediaRouter route is selected or unselected, with a reason code.
 */
package unnamed;

import android.media.MediaRouter;

public interface RouteCallback {
    public void onRouteSelected(MediaRouter.RouteInfo route, int reason);

    public void onRouteUnselected(MediaRouter.RouteInfo route, int reason);
}
