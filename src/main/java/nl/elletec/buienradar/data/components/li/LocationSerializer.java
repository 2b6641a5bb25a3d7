/*
 * Converts an android.location.Location to and from a flat JSON string with eight keys: provider,
 * latitude, longitude, altitude, bearing, speed, accuracy and time. serialize writes every key,
 * and deserialize reads them back and sets only the values that are present. Either direction
 * returns null when org.json throws a JSONException.
 */
package nl.elletec.buienradar.data.components.li;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LocationSerializerCompanion;

public final class LocationSerializer {
    private static final String LOCATION_ANDROID_PROVIDER = "provider";
    private static final String LOCATION_ANDROID_LATITUDE = "latitude";
    private static final String LOCATION_ANDROID_LONGITUDE = "longitude";
    private static final String LOCATION_ANDROID_ALTITUDE = "altitude";
    private static final String LOCATION_ANDROID_BEARING = "bearing";
    private static final String LOCATION_ANDROID_SPEED = "speed";
    private static final String LOCATION_ANDROID_ACCURACY = "accuracy";
    private static final String LOCATION_ANDROID_TIME = "time";

    public static final LocationSerializerCompanion Companion = new LocationSerializerCompanion();

    /**
     * Returns null for null input, for text that is not a JSON object and for an object without a
     * provider, because getString throws JSONException when the key is missing.
     */
    public final Location deserialize(String string) {
        if (string == null) {
            return null;
        } else {
            Location location;
            try {
                JSONObject json = new JSONObject(string);
                String provider = json.getString(LOCATION_ANDROID_PROVIDER);
                if (provider == null) {
                    return null;
                }

                Location location2 = new Location(provider);
                // optDouble yields NaN for a missing or non-numeric value, so the NaN check leaves
                // that field at the Location default instead of setting NaN.
                double latitude = json.optDouble(LOCATION_ANDROID_LATITUDE);
                if (!Double.isNaN(latitude)) {
                    location2.setLatitude(latitude);
                }

                double longitude = json.optDouble(LOCATION_ANDROID_LONGITUDE);
                if (!Double.isNaN(longitude)) {
                    location2.setLongitude(longitude);
                }

                double altitude = json.optDouble(LOCATION_ANDROID_ALTITUDE);
                if (!Double.isNaN(altitude)) {
                    location2.setAltitude(altitude);
                }

                double bearing = json.optDouble(LOCATION_ANDROID_BEARING);
                if (!Double.isNaN(bearing)) {
                    // Bearing, speed and accuracy are stored as doubles in JSON and narrowed back
                    // to float here.
                    location2.setBearing((float)bearing);
                }

                double speed = json.optDouble(LOCATION_ANDROID_SPEED);
                if (!Double.isNaN(speed)) {
                    location2.setSpeed((float)speed);
                }

                double accuracy = json.optDouble(LOCATION_ANDROID_ACCURACY);
                if (!Double.isNaN(accuracy)) {
                    location2.setAccuracy((float)accuracy);
                }

                // optLong gives 0 for a missing key, so a stored time of 0 cannot be told apart
                // from none and is not set.
                long time = json.optLong(LOCATION_ANDROID_TIME);
                if (0L != time) {
                    location2.setTime(time);
                }

                location = location2;
            } catch (JSONException e) {
                return null;
            }

            return location;
        }
    }

    /**
     * Writes all eight fields on every call, widening float values to double. A NaN or infinite
     * double makes put throw JSONException, and the method then returns null.
     */
    public final String serialize(Location location) {
        String result;
        try {
            JSONObject json = new JSONObject();
            json.put(LOCATION_ANDROID_PROVIDER, location.getProvider());
            json.put(LOCATION_ANDROID_LATITUDE, location.getLatitude());
            json.put(LOCATION_ANDROID_LONGITUDE, location.getLongitude());
            json.put(LOCATION_ANDROID_ALTITUDE, location.getAltitude());
            json.put(LOCATION_ANDROID_BEARING, location.getBearing());
            json.put(LOCATION_ANDROID_SPEED, location.getSpeed());
            json.put(LOCATION_ANDROID_ACCURACY, location.getAccuracy());
            json.put(LOCATION_ANDROID_TIME, location.getTime());
            result = json.toString(0);
        } catch (JSONException e) {
            return null;
        }

        return result;
    }
}
