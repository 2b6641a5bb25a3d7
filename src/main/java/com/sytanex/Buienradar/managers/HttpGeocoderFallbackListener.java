/*
 * Receives the HTTP geocoder's result for a GeocodeTask whose platform geocoding threw, and turns
 * the returned Address into a Place for that task's listener.
 */
package com.sytanex.Buienradar.managers;

import android.location.Address;

import com.sytanex.Buienradar.interfaces.IHttpGeoCoderReadyListener;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.utils.CLog;

class HttpGeocoderFallbackListener implements IHttpGeoCoderReadyListener
{
    final GeocodeTask parent;

    HttpGeocoderFallbackListener(GeocodeTask geocodeTask)
    {
        parent = geocodeTask;
    }

    /**
     * Unlike the primary path, the country comes from the address's country code. Any exception
     * while building the Place, such as a null address, makes the listener receive null, so
     * callers must accept a null Place.
     */
    @Override
    public void onGeoCoderReady(Address address, String response)
    {
        CLog.debug(PlacesManager.TAG, "Http geocoder response: " + response);

        try
        {
            Place place = new Place(address.getLocality(),
                    address.getLatitude(),
                    address.getLongitude(),
                    address.getCountryCode());

            parent.listener.onLocationReady(place);
        }
        catch (Exception e)
        {
            parent.listener.onLocationReady(null);
        }
    }
}
