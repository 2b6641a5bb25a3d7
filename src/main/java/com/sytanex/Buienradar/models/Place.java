/*
 * A named place with coordinates, a country code and two numeric ids. It can be built from values,
 * from a Location pojo, or from JSON through Gson. Inherited toString prints the place as Gson
 * JSON. getLocation turns the stored coordinates into an android Location.
 */
package com.sytanex.Buienradar.models;

import com.google.gson.Gson;
import com.sytanex.Buienradar.pojo.Location;
import com.sytanex.Buienradar.utils.CLog;

public class Place extends JsonModel
{
    /**
     * Static, so Gson leaves it out of both the JSON output and parsing.
     */
    private final static String TAG = Place.class.getSimpleName();

    private String name;
    private String countryCode;
    private double latitude;
    private double longitude;
    private long id;
    private long weatherstationId;

    /**
     * Coordinates and ids stay 0 here, and the country code stays null.
     */
    public Place(String name)
    {
        this.name = name;
    }

    public Place(String name, double latitude, double longitude, String countryCode)
    {
        this.name = name;
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Place(String name, double latitude, double longitude, String countryCode, long id, long weatherstationId)
    {
        this.name = name;
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.id = id;
        this.weatherstationId = weatherstationId;
    }

    /**
     * weatherstationid is a string here and is parsed with Long.parseLong. A null or non-numeric
     * value throws NumberFormatException out of this constructor.
     */
    public Place(Location location)
    {
        this.name = location.name;
        this.countryCode = location.countrycode;
        this.latitude = location.location.lat;
        this.longitude = location.location.lon;
        this.id = location.id;
        this.weatherstationId = Long.parseLong(location.weatherstationid);
    }

    /**
     * Any parsing error is logged and gives null, so callers must check the result. Fields missing
     * from the JSON keep Java defaults.
     */
    public static Place parsePlaceFromJson(String json)
    {
        Place place = null;

        try
        {
            Gson converter = new Gson();
            place = converter.fromJson(json, Place.class);
        }
        catch (Exception e)
        {
            CLog.error(TAG, "Error parsing a place", e);
        }

        return place;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public android.location.Location getLocation()
    {
        // The new Location has only latitude and longitude set; its other values, such as time and
        // accuracy, stay at their defaults.
        android.location.Location location = new android.location.Location("buienradar");
        location.setLatitude(latitude);
        location.setLongitude(longitude);

        return location;
    }
    public long getWeatherstationId()
    {
        return weatherstationId;
    }

    public long getId()
    {
        return id;
    }
}
