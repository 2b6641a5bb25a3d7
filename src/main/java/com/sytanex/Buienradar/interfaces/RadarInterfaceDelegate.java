/*
 * Callbacks for a chosen radar map position and a newly added favorite key.
 */
package com.sytanex.Buienradar.interfaces;

import com.google.android.gms.maps.model.LatLng;

public interface RadarInterfaceDelegate {

    public void onRadarLocationSelected(LatLng item);
    public void onFavoriteAdded(String favoritePrefKey);
}
