/*
 * Callback through which ZoomView reports the map's camera centre to its owner.
 */
package nl.elletec.buienradar.ui.zoom;

import com.google.android.gms.maps.model.LatLng;

public interface ZoomInterfaceDelegate
{
	void onZoomLocationChanged(LatLng latLng);
}
