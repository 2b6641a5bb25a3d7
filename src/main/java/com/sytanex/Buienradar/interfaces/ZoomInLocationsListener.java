package com.sytanex.Buienradar.interfaces;

import com.sytanex.Buienradar.models.Place;

/**
 * Interface for the ZoomIn of a selected location.
 *
 */
public interface ZoomInLocationsListener {

    /**
     * Message that a location was selected for ZoomIn scrolling.
     * @param place the selected place
     */
    void onZoomInLocationSelected(Place place);
}
