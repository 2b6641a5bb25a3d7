/*
 * Resolves a Place on a background thread by geocoding the query string or, when there is no
 * query, reverse geocoding the coordinates. The Place is built from the first address
 * LocationUtils returns, plus a locality and a country string, and goes straight to the listener.
 * Any exception along that path sends the same inputs to HttpGeoCoder instead.
 * HttpGeocoderFallbackListener holds this task so it can answer the same listener, so the listener
 * hears from exactly one of the two paths.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;
import android.location.Address;

import com.sytanex.Buienradar.interfaces.IHttpGeoCoderReadyListener;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.maps.HttpGeoCoder;
import com.sytanex.Buienradar.maps.LocationUtils;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.utils.CLog;

import java.util.List;
import java.util.Locale;

class GeocodeTask implements Runnable{

    /**
     * Kept for the constructor signature; run() reaches PlacesManager only through its static TAG.
     */
    final PlacesManager manager;
    final ILocationReadyListener listener;
    final String query;
    /**
     * Boxed values that run() compares with 0; unboxing a null here throws inside the try, which
     * triggers the HTTP fallback.
     */
    final Double latitude;
    final Double longitude;
    final Context context;

    GeocodeTask(PlacesManager manager, String query, Context context, Double latitude, Double longitude, ILocationReadyListener listener)
    {
            this.manager = manager;
            this.query = query;
            this.context = context;
            this.latitude = latitude;
            this.longitude = longitude;
            this.listener = listener;
    }

    /**
     * Runs on the thread started by PlacesManager.geocodeAsync, so onLocationReady on the success
     * path is called from that worker thread, not the main thread.
     */
    @Override
    public void run()
    {
        try
        {
            List<Address> addresses;

            //is location search, location data or user Location name.
            if (query != null)
            {
                // A non-null query wins even when coordinates are also supplied.
                addresses = LocationUtils.getLocationsByName(context, query);
            }
            else if ( latitude != 0 && longitude != 0)
            {
                // Reached only with a null query; a coordinate of exactly 0 on either axis counts
                // as absent, so both must be nonzero.
                addresses = LocationUtils.getLocationsByCoordinates(context, latitude, longitude);
            }
            else
            {
                // With neither input usable, the list stays null and the get(0) calls below throw,
                // which routes the request to the HTTP fallback.
                addresses = null;
            }

            // The third argument selects which part of the address data is formatted. The Place
            // takes the first address's coordinates, not the ones passed in.
            String locality = LocationUtils.getAddressString(context, addresses, 2);
            String country  = LocationUtils.getAddressString(context, addresses, 16);
            Place place     = new Place(locality,
                    addresses.get(0).getLatitude(),
                    addresses.get(0).getLongitude(),
                    country);

            CLog.debug(PlacesManager.TAG,"Place values: " + place.toString());

            //call place ready
            listener.onLocationReady(place);
        }
        catch (Exception e)
        {
            CLog.error(PlacesManager.TAG, "Google geocoder failed/is dead -> http geocoder fallback", e);

            // The HttpGeoCoder instance is not kept; results come back only through this listener,
            // which reads the task's listener field.
            IHttpGeoCoderReadyListener geocoderListener = new HttpGeocoderFallbackListener(this);
            new HttpGeoCoder(context,query, latitude, longitude, geocoderListener, Locale.getDefault().getLanguage());
        }
    }

}
