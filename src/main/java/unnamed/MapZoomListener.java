/*
 * Handles zoom buttons for a map view by changing its zoom level by exactly one step. onZoom(true)
 * asks the controller for the current level plus 1.0 and onZoom(false) for minus 1.0. Both pivot
 * at the view's centre, and visibility changes are ignored.
 */
package unnamed;

import android.widget.ZoomButtonsController;

public final class MapZoomListener implements ZoomButtonsController.OnZoomListener {
    public final vz5 mapView;

    public MapZoomListener(vz5 mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onZoom(boolean zoomIn) {
        if (zoomIn) {
            hy5 controller = (hy5) this.mapView.getController();
            vz5 controllerMap = controller.a;
            // Integer division sets the pivot, so a view 1081 pixels wide pivots at x = 540.
            controller.c(controllerMap.getZoomLevelDouble() + 1.0d, controllerMap.getWidth() / 2, controllerMap.getHeight() / 2);
        } else {
            hy5 controller = (hy5) this.mapView.getController();
            vz5 controllerMap = controller.a;
            controller.c(controllerMap.getZoomLevelDouble() - 1.0d, controllerMap.getWidth() / 2, controllerMap.getHeight() / 2);
        }
    }
}
