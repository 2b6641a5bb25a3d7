package com.sytanex.Buienradar.listeners;

import com.sytanex.Buienradar.models.Place;

/**
 * Tracks when the user selects a geo location.
 */
public interface OnLocationPressedListener {

    /**
     * Notification that current location has been selected.
     */
    void onLocationPressed();

    /**
     * Notification that a location given by Place
     * has been selected.
     * @param place the Place
     */
    void onPlaceLocationPressed(Place place);
}
