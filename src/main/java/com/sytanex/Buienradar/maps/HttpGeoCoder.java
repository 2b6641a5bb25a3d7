/*
 * Looks up a place with a Google Maps geocoding web request on a background thread and hands the
 * parsed result to a listener. The constructor stores its inputs and starts the task at once.
 * doInBackground fetches the JSON through getLocationInfo2, which queries by address text when one
 * is given and by coordinates otherwise. onPostExecute, back on the UI thread, turns the JSON into
 * an Address and a display string and passes both to the listener. When the request fails, the
 * listener is not called and only a warning is logged.
 */
package com.sytanex.Buienradar.maps;

import android.content.Context;
import android.location.Address;
import android.os.AsyncTask;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.IHttpGeoCoderReadyListener;
import com.sytanex.Buienradar.utils.CLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpGeoCoder extends AsyncTask<Void, Void, JSONObject>{

    public static final String TAG = HttpGeoCoder.class.getSimpleName();

    /**
     * Used only to read the not-found string resource when parsing fails.
     */
    private Context context;
    /**
     * When non-null, this wins over the coordinates and the lookup is by name.
     */
    private String address;
    private Double latitude;
    private Double longitude;
    private IHttpGeoCoderReadyListener listener;
    private String language;


    /**
     * Each instance is single use: the constructor calls execute(), and an AsyncTask can be
     * executed only once.
     */
    public HttpGeoCoder(Context context, String address, Double latitude, Double longitude, IHttpGeoCoderReadyListener listener, String language)
    {
        this.context = context;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
        this.language = language;

        this.execute();
    }

    @Override
    protected JSONObject doInBackground(Void... voids)
    {
        // latitude and longitude are unboxed into double parameters here, so both must be non-null
        // even when an address is given, or unboxing throws NullPointerException.
        return getLocationInfo2(this.address, this.latitude, this.longitude);
    }

    @Override
    protected void onPostExecute(JSONObject json)
    {
        // A null result means the request or JSON parsing failed; the listener is skipped in that
        // case.
        if ( json != null)
        {
            CLog.debug(TAG,"HTTP geo coder result: " + json.toString());

            // The Address may be null while the text falls back to the not-found string, because
            // the two parsers handle failure separately.
            listener.onGeoCoderReady(getAddress2(json), getAddressText2(json));
        }
        else
        {
            CLog.warn(TAG,"HTTP geo coder result: NULL");
        }
    }

    /**
     * Builds the request URL, downloads the whole body and parses it as a JSON object. Every
     * exception is caught and logged, so callers get null instead of an exception.
     */
    public JSONObject getLocationInfo2(String address, double lat, double lng)
    {
        CLog.debug(TAG, "getLocationInfo()");

        JSONObject jsonObject = null;


        HttpGet httpGet = null;

        try
        {
            // Only the address query carries the language parameter; the coordinate query uses the
            // service's default language.
            if ( address != null )
            {
                // The address is URL-encoded as UTF-8, so spaces and special characters are safe
                // inside the query string.
                httpGet = new HttpGet("http://maps.googleapis.com/maps/api/geocode/json?address=" +
                        URLEncoder.encode(address, "UTF-8") +
                        "&sensor=false&language=" + language);

            }
            else if ( lat != 0.0 && lng != 0.0 )
            {
                // A coordinate of exactly 0.0 on either axis counts as "no position" and skips
                // this branch.
                httpGet = new HttpGet("http://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + "," + lng +"&sensor=false");
            }

            HttpClient client = new DefaultHttpClient();
            HttpResponse response;
            StringBuilder stringBuilder = new StringBuilder();


            response = client.execute(httpGet);

            InputStream stream = response.getEntity().getContent();
            InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
            int b;
            // The body is decoded as UTF-8 and read one char at a time.
            while ((b = reader.read()) != -1)
            {
                stringBuilder.append((char) b);
            }

            // A body that is not a JSON object throws JSONException and leaves jsonObject null.
            jsonObject = new JSONObject(stringBuilder.toString());
        }
        catch (ClientProtocolException e)
        {
            CLog.error(TAG, "HTTP geo coder request ClientProtocolException", e);
        }
        catch (IOException e)
        {
            CLog.error(TAG, "HTTP geo coder request IOException", e);
        }
        catch(JSONException e)
        {
            CLog.error(TAG, "HTTP geo coder request JSONException", e);
        }
        catch(Exception e)
        {
            CLog.error(TAG, "HTTP geo coder request Exception", e);
        }

        return jsonObject;
    }

    /**
     * Returns formatted_address of the first result, or the localized not-found string when
     * results is missing or empty, because getJSONObject(0) then throws.
     */
    public String getAddressText2(JSONObject jsonObject)
    {
        CLog.debug(TAG, "getAddressText()");

        String address = "";

        try
        {
            JSONArray results = (JSONArray) jsonObject.get("results");
            address = results.getJSONObject(0).getString("formatted_address");
        }
        catch (JSONException e)
        {
            CLog.error(TAG, "getAddressText failed", e);
            address = context.getString(R.string.geolocation_not_found);
        }
        catch (Exception e)
        {
            CLog.error(TAG, "getAddressText failed", e);
            address = context.getString(R.string.geolocation_not_found);
        }

        return address;
    }

    /**
     * Copies the first result's coordinates and selected address_components into an android
     * Address. Returns null when any required key is missing, including when results is empty.
     */
    public Address getAddress2(JSONObject jsonObject)
    {
        CLog.debug(TAG, "getAddress()");

        Address address = null;

        try
        {
            JSONArray results = (JSONArray) jsonObject.get("results");

            // The Address is tagged with the device locale, not the language the request used.
            address = new Address(Locale.getDefault());
            address.setLatitude(results.getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lat"));
            address.setLongitude(results.getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lng"));

            JSONArray addressComponents = results.getJSONObject(0).getJSONArray("address_components");

            JSONObject addrComp;

            String data;
            JSONArray types;

            // Each component lists one or more types and is matched against each of them. A later
            // component with the same type overwrites an earlier one's value.
            for ( int i = 0; i < addressComponents.length(); i++)
            {
                addrComp = (JSONObject) addressComponents.get(i);
                types = addrComp.getJSONArray("types");

                for (int y = 0; y < types.length(); y++)
                {
                    data = types.getString(y);

                    if ("route".equals(data))
                    {
                        address.setThoroughfare(addrComp.getString("long_name"));
                    }
                    else if ("establishment".equals(data))
                    {
                        address.setFeatureName(addrComp.getString("long_name"));
                    }
                    else if ("street_number".equals(data))
                    {
                        address.setSubThoroughfare(addrComp.getString("long_name"));
                    }
                    else if ("locality".equals(data))
                    {
                        address.setLocality(addrComp.getString("long_name"));
                    }
                    else if ("sublocality".equals(data))
                    {
                        address.setSubLocality(addrComp.getString("long_name"));
                    }
                    else if ("country".equals(data))
                    {
                        // The country component fills two fields: its long_name becomes the name
                        // and its short_name becomes the code.
                        address.setCountryName(addrComp.getString("long_name"));
                        address.setCountryCode(addrComp.getString("short_name"));
                    }

                }
            }

            return address;
        }
        catch (JSONException e)
        {
            CLog.error(TAG, "getAddress failed", e);
        }
        catch (Exception e)
        {
            CLog.error(TAG, "getAddress failed", e);
        }

        // Reached only after an exception, so a partly filled Address is discarded.
        return null;
    }
}
