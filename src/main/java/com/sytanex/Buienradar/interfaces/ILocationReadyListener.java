package com.sytanex.Buienradar.interfaces;

import com.sytanex.Buienradar.models.Place;

/**
 * Interface for location results.
 */
public interface ILocationReadyListener {

	/**
	 * Notification that the Place object for the current
	 * location is ready for use.
	 * @param place the newly calculated Place
	 */
	void onLocationReady(Place place);
}
