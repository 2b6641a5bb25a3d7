/*
 * Volley success callback for PlacesManager.fetchAndStorePlace that turns a fetched Location into
 * a Place and writes it as JSON under the preference file and key it was built with. This replaces
 * the partial entry that triggered the fetch.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;

import com.android.volley.Response;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.Location;
import com.sytanex.Buienradar.utils.PrefsUtil;

class LocationFetchListener implements Response.Listener<Location>
{
    final PlacesManager manager;
    final Context context;
    final String prefsName;
    final String prefKey;

    LocationFetchListener(PlacesManager manager, Context context, String prefName, String prefKey)
    {
        this.manager = manager;
        this.context = context;
        this.prefsName = prefName;
        this.prefKey = prefKey;
    }

    @Override
    public void onResponse(Location response)
    {
        // A null response writes nothing, leaving the partial entry in place.
        if (response != null)
        {
            Place place = new Place(response);

            // Uses the manager's shared Gson; the stored JSON is read back later through
            // Place.parsePlaceFromJson.
            PrefsUtil.putStringPref(context, prefsName, prefKey, (manager.gson.toJson(place)), false);
        }
    }
}
