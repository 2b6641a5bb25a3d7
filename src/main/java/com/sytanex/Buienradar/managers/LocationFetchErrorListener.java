/*
 * Volley error callback for PlacesManager location fetches that ignores every error, so the stored
 * Place keeps its zero ids and a later load requests it again.
 */
package com.sytanex.Buienradar.managers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LocationFetchErrorListener implements Response.ErrorListener
{
    final PlacesManager manager;

    LocationFetchErrorListener(PlacesManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {}
}
