package com.sytanex.Buienradar.interfaces;

import com.sytanex.Buienradar.models.Place;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * Interface for distributing the onPreferredLocationsChanged message.
 */
public interface PreferredLocationsListener {

    /**
     * Preferred locations have changed.
     * @param newList the current list of preferred locations
     */
    void onPreferredLocationsChanged(CopyOnWriteArrayList<Place> newList);

    /**
     * A new preferred location was added.
     * @param place to add
     */
    void onPreferredLocationAdded(Place place);

    /**
     * A preferred location has moved from original position to new position in the list.
     * @param newList the changes affected list
     * @param position the new index
     */
    void onPreferredLocationMoved(CopyOnWriteArrayList<Place> newList, int position);
}
