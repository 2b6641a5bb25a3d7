/*
 * Stores and retrieves Place objects in the MY_LOCATIONS preference file. It keeps a last searched
 * place, a last known place with a save timestamp, and a saved list held as a NUM_LOCATIONS count
 * plus LOCATION0 to LOCATIONn-1 entries. Every read goes through loadPlaceFromPrefs, which parses
 * the stored string. When the id or weather station id is 0, it starts a DataManager fetch whose
 * LocationFetchListener later overwrites that same key. resolvePlace picks the cached last known
 * place, then the first saved place, then a fixed Amsterdam default. geocodeAsync runs a
 * GeocodeTask on a new thread.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;

import com.google.gson.Gson;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlacesManager
{
    /**
     * Package-level so GeocodeTask and HttpGeocoderFallbackListener log under the same tag.
     */
    final static String TAG = PlacesManager.class.getSimpleName();
    private final String primaryLanguage     = "es";
    private final String secondaryLanguage   = "en";
    private static PlacesManager instance    = null;
    /**
     * Package-level so LocationFetchListener serializes fetched places with this instance.
     */
    Gson gson = new Gson();

    /**
     * The constructor is public, so separate instances can exist, but resolvePlace always
     * delegates through getInstance.
     */
    public PlacesManager()
    {

    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static PlacesManager getInstance()
    {
        if (instance == null)
        {
            instance = new PlacesManager();
        }

        return instance;
    }

    /**
     * Starts a new thread for every call. The listener receives the Place, or null from the HTTP
     * fallback, off the main thread, so code that updates views must switch threads itself.
     */
    public void geocodeAsync (final Context context, final String address, final Double latitude, final Double longitude, final ILocationReadyListener locationListener)
    {
        Runnable runnable = new GeocodeTask(this, address, context, latitude, longitude, locationListener);

        new Thread(runnable).start();
    }


    /**
     * Last resort of resolvePlace; a new object is built on each call. Both ids are nonzero, so if
     * this Place is stored and reloaded, it never triggers a refetch.
     */
    public Place getDefaultPlace()
    {
        double lat = 52.35;
        double lon = 4.917;
        String lang = "nl";
        Long id = 8199406L;
        Long wsId = 6240L;
        String name = "Amsterdam";

        return new Place(name, lat, lon, lang, id, wsId);
    }

    /**
     * Prefers the last searched place. If no such place parses, or if parsing throws, it falls
     * back to resolvePlace with allowCache true, so a stale last known place is accepted.
     */
    public Place getCurrentPlace(Context context)
    {
        Place place;

        // load last searched log and lat
        try
        {
            // The empty default is handed to Place.parsePlaceFromJson, and either a null result or
            // an exception falls through to resolvePlace.
            String value  = PrefsUtil.getStringPref(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.PREF_LAST_SEARCHED_PLACE", "");

            place = loadPlaceFromPrefs(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.PREF_LAST_SEARCHED_PLACE", value);

            if (place != null)
            {
                return place;
            }
        }
        catch (Exception e)
        {
            return resolvePlace(context, true);
        }

        return resolvePlace(context, true);
    }

    /**
     * Reads only LOCATION0 and only when the stored count is positive. It returns null when no
     * places are saved or the entry does not parse.
     */
    public Place getFirstSavedPlace(Context context)
    {
        Place place = null;

        int numLocations = PrefsUtil.getIntPref(context.getApplicationContext(),
                "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.NUM_LOCATIONS",0);

        if (numLocations > 0)
        {
            String value  = PrefsUtil.getStringPref(context.getApplicationContext(),
                    "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.LOCATION" + 0, "");

            place = loadPlaceFromPrefs(context,
                    "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.LOCATION" + 0, value);
        }

        return place;
    }


    /**
     * Fallback chain: a non-null cached place wins, otherwise the first saved place, otherwise the
     * default, so the result is never null. With allowCache true, the last known place is used
     * regardless of its age.
     */
    public Place resolvePlace(Context context, boolean allowCache)
    {
        // Delegates through the singleton rather than this, so every caller shares the same
        // instance's state.
        Place place = getInstance().getCachedPlace(context, allowCache);

        if (place == null)
        {
            place = getInstance().getFirstSavedPlace(context);

            if (place == null)
            {
                place = getInstance().getDefaultPlace();
            }
        }

        return place;
    }

    /**
     * Writes the Place.toString() string and the current time in milliseconds. getCachedPlace uses
     * that time to decide whether the cache has expired.
     */
    public void storeLastKnownPlace(final Context context, final Place place)
    {
        CLog.debug(TAG, "Store current location Place object: " + place.toString());

        PrefsUtil.putStringPref(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.PREF_LAST_KNOWN_PLACE", place.toString(), false);

        PrefsUtil.putLongPref(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.PREF_LAST_KNOWN_PLACE_TIMESTAMP", new Date().getTime(), false);
    }

    /**
     * A cached place is valid for 20 minutes after its timestamp unless allowCache skips the age
     * check. Example: saved at 10:00, a call at 10:15 reads the place, while a call at 10:25
     * clears both keys and returns null. A missing timestamp reads as 0, which is always expired.
     */
    public Place getCachedPlace(final Context context, boolean allowCache)
    {
        Calendar cachedGpsTime = Calendar.getInstance();

        cachedGpsTime.setTimeInMillis(PrefsUtil.getLongPref(context,
                "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.PREF_LAST_KNOWN_PLACE_TIMESTAMP", 0L));

        // add 20 min valid cache time
        cachedGpsTime.add(Calendar.MINUTE, 20);

        // check if current time is before cachedTime with 20 min added
        if (allowCache || Calendar.getInstance().before(cachedGpsTime))
        {
            // cache is still valid
            CLog.debug(TAG, "Cached place is still valid");
            
            // The parse result is returned as is, so a null place is returned without clearing.
            // Only an exception or an expired entry reaches the clearing step below.
            try
            {
                String value  = PrefsUtil.getStringPref(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                        "com.sytanex.Buienradar.PREF_LAST_KNOWN_PLACE", "");

                return loadPlaceFromPrefs(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                        "com.sytanex.Buienradar.PREF_LAST_KNOWN_PLACE", value);
            }
            catch (Exception e)
            {
                CLog.error(TAG, "Error parsing the current valid cached location", e);
            }
        }

        // Reached when the entry is expired and allowCache is false, or when parsing threw. Both
        // keys are removed so a later call finds nothing instead of stale data.
        PrefsUtil.clearPreferenceKey(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.PREF_LAST_KNOWN_PLACE_TIMESTAMP");

        PrefsUtil.clearPreferenceKey(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.PREF_LAST_KNOWN_PLACE");

        return null;
    }

    // Hardcoded list of major Dutch cities
    public CopyOnWriteArrayList<Place> getDefaultPlaces(Context context)
    {
        // Builds a new list of eleven fixed places on each call, in alphabetical order of display
        // name, each with both ids set.
        CopyOnWriteArrayList<Place> places = new CopyOnWriteArrayList<>();

        Place amsterdam = new Place("Amsterdam", 52.374, 4.898, "nl", 8199406L, 6240L);
        Place arnhem = new Place("Arnhem", 51.978, 5.914, "nl", 2759661L, 6275L);
        Place breda = new Place("Breda", 51.583, 4.776, "nl", 2758401L, 6350L);
        Place haag = new Place("Den Haag", 52.071, 4.309, "nl", 2747373L, 6215L);
        Place dordrecht = new Place("Dordrecht", 51.813, 4.689, "nl", 2756669L, 6344L);
        Place eindhoven = new Place("Eindhoven", 51.448, 5.451, "nl", 2756253L, 6370L);
        Place groningen = new Place("Groningen", 53.221, 6.564, "nl", 2755251L, 6280L);
        Place maastricht = new Place("Maastricht", 50.857, 5.700, "nl", 2751283L, 6380L);
        Place roterdam = new Place("Rotterdam", 51.927, 4.4904, "nl", 2747891L, 6344L);
        Place utrecht = new Place("Utrecht", 52.080, 5.106, "nl", 2745912L, 6260L);
        Place zwolle = new Place("Zwolle", 52.514, 6.106, "nl", 2743477L, 6279L);

        places.add(amsterdam);
        places.add(arnhem);
        places.add(breda);
        places.add(haag);
        places.add(dordrecht);
        places.add(eindhoven);
        places.add(groningen);
        places.add(maastricht);
        places.add(roterdam);
        places.add(utrecht);
        places.add(zwolle);

        return places;
    }

    /**
     * Loads LOCATION0 to LOCATIONn-1 using the stored count. Empty or unparsable entries are
     * skipped, so the list can be shorter than the count and its positions may not match the key
     * suffixes. Each partial entry also starts a background refetch.
     */
    public CopyOnWriteArrayList<Place> getSavedPlaces(Context context)
    {
        CopyOnWriteArrayList<Place> places = new CopyOnWriteArrayList<>();

        int numLocations = PrefsUtil.getIntPref(context.getApplicationContext(),
                "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.NUM_LOCATIONS",0);


        for (int i = 0; i < numLocations; i++)
        {
            String value  = PrefsUtil.getStringPref(context.getApplicationContext(),
                    "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.LOCATION" + i, "");

            if (!value.isEmpty())
            {
                Place place = loadPlaceFromPrefs(context,
                        "com.sytanex.Buienradar.MY_LOCATIONS",
                        "com.sytanex.Buienradar.LOCATION" + i, value);

                if (place != null)
                {
                    places.add(place);
                }
            }
        }

        return places;
    }

    /**
     * Old keys are cleared first using the old count. For example, if five places were stored and
     * three are saved, LOCATION3 and LOCATION4 do not survive. Entries are then written at
     * positions 0 to size-1.
     */
    public void saveSavedPlaces(Context context, CopyOnWriteArrayList<Place> locations)
    {
        clearSavedPlaces(context);

        PrefsUtil.putIntPref(context.getApplicationContext(),
                "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.NUM_LOCATIONS",
                locations.size(),
                true);

        for (int i = 0; i< locations.size(); i++)
        {
            PrefsUtil.putStringPref(context.getApplicationContext(),
                    "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.LOCATION" + i,
                    locations.get(i).toString(),
                    true);
        }

    }

    /**
     * The count is read before its key is removed, because the loop needs it to know which
     * LOCATION keys exist.
     */
    public void clearSavedPlaces(Context context)
    {
        int numLocations = PrefsUtil.getIntPref(context.getApplicationContext(),
                "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.NUM_LOCATIONS",0);

        //clear num locations key
        PrefsUtil.clearPreferenceKey(context.getApplicationContext(),
                "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.NUM_LOCATIONS");

        //loop and clear all previous locations
        for (int i = 0; i < numLocations; i++)
        {
            PrefsUtil.clearPreferenceKey(context.getApplicationContext(),
                    "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.LOCATION" + i);
        }
    }

    /**
     * Mutates the passed list. It first clears keys for every index of the list's size before
     * removal, then removes index i if it is in range, and rewrites the count and entries.
     * Example: with three places and i=1, LOCATION0 to LOCATION2 are cleared and two entries are
     * rewritten with count 2. An out-of-range i rewrites the list unchanged.
     */
    public void removeSavedPlace(Context context, CopyOnWriteArrayList<Place> locations, int i)
    {
        // clear full list
        for (int b = 0; b< locations.size(); b++)
        {
            PrefsUtil.clearPreferenceKey(context.getApplicationContext(),
                    "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.LOCATION" + b);
        }

        //remove item if valid
        if (i >= 0 && i < locations.size())
        {
            locations.remove(i);
        }

        //update num key
        PrefsUtil.putIntPref(context.getApplicationContext(),
                "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.NUM_LOCATIONS",
                locations.size(),
                false);

        //store current list
        for (int n = 0; n < locations.size(); n++)
        {
            PrefsUtil.putStringPref(context.getApplicationContext(),
                    "com.sytanex.Buienradar.MY_LOCATIONS",
                    "com.sytanex.Buienradar.LOCATION" + n,
                    locations.get(n).toString(), false);
        }
    }

    /**
     * Read back by getCurrentPlace, which prefers this entry over the last known place.
     */
    public void storeLastSearchedPlace(Context context, Place place)
    {
        PrefsUtil.putStringPref(context, "com.sytanex.Buienradar.MY_LOCATIONS",
                "com.sytanex.Buienradar.PREF_LAST_SEARCHED_PLACE", place.toString(), false);
    }

    /**
     * Returns the parsed Place immediately, even when its ids are 0. The refill happens
     * asynchronously, so only later reads of the same key see the completed data.
     */
    public Place loadPlaceFromPrefs(Context context, String preferenceFile,
                                    String preferenceName, String valueToParse)
    {
        Place place = Place.parsePlaceFromJson(valueToParse);

        //If valid place check values, and if partial data request full data set
        if (place != null)
        {
            //Check ID and weatherstationID and request to refill, store if found
            if (place.getId() == 0 ||
                    place.getWeatherstationId() == 0)
            {
                fetchAndStorePlace(context, preferenceFile, preferenceName, place);
            }
        }

        return place;
    }

    /**
     * The request tag joins file and key with an underscore. For example, MY_LOCATIONS and
     * LOCATION0 give "com.sytanex.Buienradar.MY_LOCATIONS_com.sytanex.Buienradar.LOCATION0". The
     * fetch uses only the stored coordinates, and a success overwrites that same key.
     */
    private void fetchAndStorePlace(final Context context, final String preferenceFile,
                                    final String preferenceName, Place place)
    {
        String tag = preferenceFile + "_" + preferenceName;

        DataManager.getInstance(context).fetchLocation(tag,
                place.getLatitude(),
                place.getLongitude(),
                new LocationFetchListener(this, context, preferenceFile, preferenceName),
                new LocationFetchErrorListener(this));
    }
}
