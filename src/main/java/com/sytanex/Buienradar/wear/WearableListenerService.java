/*
 * Answers a "getData" message by loading a static map image and a radar clouds strip, fetching
 * rain data and the weather station nearest a resolved place, and packing all of them into one
 * data map at "/data". The four parts arrive through independent callbacks in any order and are
 * kept in the service's fields. sendToWearable runs after each arrival and only builds the request
 * once every part is present. A clouds bitmap that arrives before its strip metadata is parked and
 * replayed from onImageStripLoaded. Each handled path ends by passing a new SendDataTask to a.
 */
package com.sytanex.Buienradar.wear;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.gson.Gson;
import com.mariux.teleport.lib.TeleportService;
import com.sytanex.Buienradar.connection.RadarUrls;
import com.sytanex.Buienradar.interfaces.ImageResultListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.ImageManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.pojo.WeatherStation;
import com.sytanex.Buienradar.utils.CLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class WearableListenerService extends TeleportService implements ImageResultListener {
    RainData rainData;
    WeatherStation weatherStation;

    ImageManager mapImageManager;
    ImageManager radarImageManager;
    private final String logTag = "WearableListenerService";
    // Clouds image asset
    private Asset cloudsAsset;
    // Static map image asset
    private Asset staticMapAsset;
    /**
     * Times of the clouds strip
     */
    private ArrayList<String> times;
    /**
     * Width and height of strip
     */
    private int width, height;
    /**
     * Set once the clouds strip has been loaded
     */
    private boolean cloudsRequested;
    /**
     * Holds a clouds bitmap (id 7) that arrived before onImageStripLoaded supplied its times and
     * size; it is replayed there.
     */
    private Bitmap pendingCloudsBitmap;

    /**
     * Convert bitmap to PNG asset that can be sent to Wear
     *
     * @param image Image bitmap
     * @return Asset of the image bitmap
     */
    private static Asset bitmapToAsset(Bitmap image) {
        // PNG is lossless, so the quality value of 100 has no effect on the output bytes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return Asset.createFromBytes(byteArray);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A SendDataTask is created here and again at the end of every SendDataTask.a, so there is
        // one after each handled path.
        a(new SendDataTask());
    }

    @Override
    public void onImageBitmap(int id, Bitmap data) {
        // The ids 4 and 7 match the ids passed to loadImageWithHeader and loadImage in
        // SendDataTask; any other id is ignored.
        switch (id) {
            case 4:
                staticMapAsset = bitmapToAsset(data);
                CLog.debug(logTag, "Prepared Static map");
                sendToWearable();
                break;
            case 7:
                // The clouds asset is only built once the strip's times, width and height are set,
                // so WIDTH, HEIGHT and TIMES sent with it describe that strip.
                if (cloudsRequested) {
                    cloudsAsset = bitmapToAsset(data);
                    CLog.debug(logTag, "Prepared dynamic clouds");
                    sendToWearable();
                } else {
                    pendingCloudsBitmap = data;
                }
                break;
        }
    }

    @Override
    public void onImageStripLoaded(int id, ArrayList<String> times, int width, int height) {
        // Set before the replay below so that onImageBitmap(7, ...) takes the asset branch instead
        // of parking the bitmap again.
        cloudsRequested = true;
        //Set parameters
        this.times = times;
        this.width = width;
        this.height = height;
        //Check if the clouds bitmap already arrived
        if (pendingCloudsBitmap != null) {
            //Handle the clouds bitmap that arrived earlier
            onImageBitmap(7, pendingCloudsBitmap);
        }
    }

    @Override
    public void onImageUrl(int id, String data) {
        //Ignore
    }

    @Override
    public void onImageProgress(int id, int progress) {
        //Ignore
    }
    /**
     * Send data to wearable once all parts are prepared
     */
    public void sendToWearable() {
        // Each of the four callbacks calls this, so whichever part arrives last triggers the send.
        // For example, if the static map arrives first, cloudsAsset is still null and the call
        // does nothing.
        if (cloudsAsset != null && staticMapAsset != null && rainData != null && weatherStation != null) {
            PutDataMapRequest dataMap = PutDataMapRequest.create("/data");
            dataMap.getDataMap().putAsset("CLOUDS_MAP", cloudsAsset);
            dataMap.getDataMap().putInt("WIDTH", width);
            dataMap.getDataMap().putInt("HEIGHT", height);
            dataMap.getDataMap().putString("TIMES", new Gson().toJson(times));
            dataMap.getDataMap().putAsset("STATIC_MAP", staticMapAsset);
            dataMap.getDataMap().putString("rainData", new Gson().toJson(rainData));
            dataMap.getDataMap().putString("weatherData", new Gson().toJson(weatherStation));
            // The Data Layer does not report a change for an item whose contents are unchanged, so
            // a random value from 0 to 999 makes a repeated send differ. Two sends can still draw
            // the same number.
            dataMap.getDataMap().putInt("randomKey", new Random().nextInt(1000));
            a(dataMap);
            CLog.debug(logTag, "Send data to wearable");
        }
    }

    public class SendDataTask extends OnGetMessageTask {
        WearableListenerService service;

        public SendDataTask() {
            super();
            service = WearableListenerService.this;
        }

        @Override
        protected void onPostExecute(Object result) {
            // The task's result is cast to String and used as the message path.
            a((String) result);
        }

        @Override
        protected void a(String path) {
            // Only "getData" starts loading; any other path goes straight to creating the next
            // task.
            if (path.equals("getData")) {
                CLog.debug(logTag, "Received request for data");

                // Fresh managers are made for each request, and both use this service as their
                // listener, which routes results to onImageBitmap and onImageStripLoaded.
                mapImageManager = new ImageManager(service.getApplicationContext());
                radarImageManager = new ImageManager(service.getApplicationContext());
                // 320 fills the h parameter of both image URLs. Locale.UK keeps the formatted
                // digits ASCII.
                int width = 320;

                mapImageManager.cancel();
                // Id 4 marks the static map in onImageBitmap.
                mapImageManager
                        .setListener(service)
                        .loadImageWithHeader(
                                null,
                                String.format(Locale.UK, RadarUrls.buildUrl("image/1.0/MapNL?nc=1&teller=0&h=%d"),
                                        Integer.valueOf(width)),
                                4,
                                6, false, false);
                radarImageManager.cancel();
                // Id 7 marks the radar clouds strip, whose times and size also arrive through
                // onImageStripLoaded.
                radarImageManager.setListener(service)
                        .loadImage(
                                null,
                                String.format(
                                        Locale.UK,
                                        RadarUrls.buildUrl("image/1.0/RadarNL?l=2&hist=0&forc=25&step=1&nc=1&h=%d"),
                                        Integer.valueOf(width)),
                                7,
                                6, true);


                // The same resolved place feeds both the rain fetch and the weather station fetch.
                Place place = PlacesManager.getInstance().resolvePlace(service.getApplicationContext(), true);

                DataManager.getInstance(service.getApplicationContext())
                        .fetchRainData("wearGraphRequest", place.getLatitude(), place.getLongitude(), 4,
                                new Response.Listener<RainData>() {
                                    @Override
                                    public void onResponse(RainData response) {
                                        CLog.debug(logTag, "Prepared RainData");
                                        rainData = response;
                                        sendToWearable();
                                    }
                                }, new Response.ErrorListener() {
                                    // On error rainData keeps its previous value, so on a first
                                    // request nothing is sent.
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Errors are ignored
                                    }
                                });
              DataManager.getInstance(service.getApplicationContext())
                        .fetchWeatherStationForPlace("closestWeatherStation", place,
                                new Response.Listener<WeatherStation>() {
                                    @Override
                                    public void onResponse(WeatherStation response) {
                                        CLog.debug(logTag, "Prepared WeatherData");
                                        weatherStation = response;
                                        sendToWearable();
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // A failed weather fetch is only logged, so weatherStation
                                        // stays unset or stale and sendToWearable does not fire
                                        // from this request.
                                        CLog.error("ForecastByLocationFragment", "Volley error: " + error.getMessage());
                                    }
                                });
            }
            //Start new listener for data
            service.a(new SendDataTask());
        }
    }
}
