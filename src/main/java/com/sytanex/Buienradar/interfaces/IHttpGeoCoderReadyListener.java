package com.sytanex.Buienradar.interfaces;

import android.location.Address;

/**
 *
 * Interface for geocoder results.
 */
public interface IHttpGeoCoderReadyListener {

	/**
	 * Notification that the parsed Address object is ready for use.
	 * @param address the Address instance
	 * @param query the original query string
	 */
	void onGeoCoderReady(Address address, String query);
}
