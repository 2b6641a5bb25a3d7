/*
 * Builds a MediaRouter volume callback that wraps the given route callback.
 */
package unnamed;

import android.media.MediaRouter;

public abstract class VolumeCallbackFactory {
    public static MediaRouter.VolumeCallback createVolumeCallback(RouteCallback routeCallback) {
        return new RouteVolumeCallback(routeCallback);
    }
}
