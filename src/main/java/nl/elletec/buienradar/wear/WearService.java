/*
 * A wearable listener service that gathers rain radar images, frame time labels, a rain graph and
 * weather station data, and puts them into the Wearable data layer as one item. A message on
 * "/get_buienradar_data" starts four signed requests through a shared SignedCallQueue. Each
 * success stores its piece in a field and then calls sendData; images are first downloaded and
 * PNG-encoded on an AsyncTask. sendData does nothing until the clouds image, static image, graph
 * and station are all present, so the item goes out when the last piece arrives. Results stay in
 * the fields between messages, so one send can combine pieces from different rounds.
 */
package nl.elletec.buienradar.wear;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.valraro.tfnetworkutils.ManagedCallback;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.pojo.api.GraphData;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.RadarImage;
import nl.elletec.buienradar.pojo.api.WeatherStation;
import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;
import nl.elletec.buienradar.signing.SignedCallQueue;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.TimeUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

public class WearService extends WearableListenerService implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * These fields are package-visible so WearService_MembersInjector can assign them. They stay
     * null until onCreate runs the injection.
     */
    @Inject
    BuienradarApi buienradarApi;
    @Inject
    BuienradarLocationManager locationManager;
    @Inject
    GraphApi graphApi;
    @Inject
    SigningManager signingManager;
    private SignedCallQueue callQueue;

    private GoogleApiClient apiClient;

    /**
     * HH:mm labels of the sprite frames, sent as JSON under TIMES.
     */
    private List<String> timeLabels;

    /**
     * PNG of the sprite image, sent as CLOUDS_MAP. A failed download sets it to null.
     */
    private Asset cloudsAsset;

    /**
     * Size reported by the single-frame request in fetchRadarImage, sent as WIDTH and HEIGHT.
     */
    private int imageWidth;
    private int imageHeight;

    private GraphData rainGraph;

    /**
     * PNG of the first frame from fetchRadarImage, sent as STATIC_MAP.
     */
    private Asset staticAsset;

    private WeatherStation weatherStation;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come first, because the call queue below is built from the injected
        // signingManager.
        Injector.getAppComponent().inject(this);

        callQueue = new SignedCallQueue(signingManager);

        connectApiClient();
    }

    @Override
    public void onDestroy() {
        // disconnect is called only for a client that exists and is connected.
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Builds the client once and reuses it on later calls.
     */
    private void connectApiClient() {
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .addOnConnectionFailedListener(this)
                    .build();
        }

        if (!apiClient.isConnected()) {
            apiClient.connect();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Timber.i("GoogleApiClient connection failed: %s", connectionResult.getErrorMessage());
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        String path = messageEvent.getPath();

        // The path comparison ignores case. The four fetches run independently and can complete in
        // any order, which is why every result passes through the all-present check in sendData.
        if ("/get_buienradar_data".equalsIgnoreCase(path)) {
            fetchRadarImage();
            fetchSpriteImage();
            fetchRainGraph();
            fetchWeatherStation();
        }
    }

    private void fetchRadarImage() {
        // Requests the RAIN background with every frame option null. Only the first returned frame
        // is used.
        Call<RadarImage> call = buienradarApi.getRadarImage(RadarType.RAIN.getBackgroundId(),
                null, null, null,
                null, null, null,
                null, null, 300);
        callQueue.enqueue(call, new ManagedCallback<RadarImage>() {
            @Override
            public void onSuccessResponse(int i, okhttp3.Headers headers, @NonNull RadarImage radarImage) {
                // Width and height are stored at once, before the image itself has been
                // downloaded.
                imageWidth = radarImage.width;
                imageHeight = radarImage.height;
                final RadarImage newResponse = radarImage;


                new AsyncTask<Void, Void, Asset>() {
                    @Override
                    protected Asset doInBackground(Void... voids) {
                        // Needs at least one frame; an empty times list would throw here.
                        RadarImage.RadarFrame frame = newResponse.times.get(0);
                        // loadBitmap blocks until Glide finishes, so it runs in doInBackground on
                        // a worker thread.
                        Bitmap bmp = loadBitmap(WearService.this, frame.url);
                        if (bmp == null) {
                            Timber.i("Bitmap null for %s", frame.url);
                            return null;
                        }
                        return bitmapToAsset(bmp);
                    }

                    @Override
                    protected void onPostExecute(Asset asset) {
                        // onPostExecute runs on the main thread. A failed download stores null
                        // here, which keeps sendData from sending.
                        staticAsset = asset;
                        sendData();
                    }
                }.execute();
            }

            @Override
            public void onErrorResponse(int statusCode, okhttp3.Headers headers, ResponseBody body) {
                // Any error calls cancel on the queue that all four fetches share.
                callQueue.cancel();
            }

            @Override
            public void onFailure(Throwable t) {
                callQueue.cancel();
                // This failure path also calls sendData, which still sends only if all four pieces
                // are already held from an earlier round.
                sendData();
            }
        });
    }

    private void fetchSpriteImage() {
        RadarType radarType = RadarType.RAIN;
        // Without a default time span no request is made, and cloudsAsset and timeLabels keep
        // their earlier values.
        TimeSpan timeSpan = RadarType.RAIN.getDefaultTimeSpan();
        if (timeSpan == null) {
            Timber.w("No default timespan found for RadarType.RAIN while retrieving radar image");
            return;
        }

        Call<RadarImage> call = buienradarApi.getRadarImage(radarType.getId(timeSpan), timeSpan.getHistory(),
                timeSpan.getForecast(), timeSpan.getStep(), timeSpan.getLoop(), radarType.getType(),
                radarType.getNoClock(), radarType.getNoTime(), radarType.getTeller(), 300);
        callQueue.enqueue(call, new ManagedCallback<RadarImage>() {
            @Override
            public void onSuccessResponse(int statusCode, Headers headers, @NonNull final RadarImage radarImage) {
                List<String> dateList = new ArrayList<>();
                // Each timestamp is parsed as GMT, since getTimeZone returns GMT for "gmt" or any
                // unrecognised ID. It is then printed as HH:mm by a SimpleDateFormat in the
                // device's default time zone.
                for (RadarImage.RadarFrame time : radarImage.times) {
                    dateList.add(
                            new SimpleDateFormat("HH:mm")
                                    .format(TimeUtils.parseBackendDateWithTimezone(time.timestamp, TimeZone.getTimeZone("gmt"))));
                }
                // The labels are replaced at once, before the sprite download has finished.
                timeLabels = dateList;


                new AsyncTask<Void, Void, Asset>() {
                    @Override
                    protected Asset doInBackground(Void... voids) {
                        // The sprite URL comes from the same response as the labels.
                        Bitmap bmp = loadBitmap(WearService.this, radarImage.sprite);
                        if (bmp == null) {
                            Timber.i("Bitmap null for %s", radarImage.sprite);
                            return null;
                        }
                        return bitmapToAsset(bmp);
                    }

                    @Override
                    protected void onPostExecute(Asset asset) {
                        cloudsAsset = asset;
                        sendData();
                    }
                }.execute();
            }

            @Override
            public void onErrorResponse(int statusCode, Headers headers, ResponseBody body) {
                callQueue.cancel();
            }

            @Override
            public void onFailure(Throwable t) {
                callQueue.cancel();
            }
        });

    }

    private void fetchRainGraph() {
        TimeSpan timeSpan = RadarType.RAIN.getDefaultTimeSpan();
        if (timeSpan == null) {
            Timber.w("No default timespan found for RadarType.RAIN while retrieving rain data");
            return;
        }

        // The graph and the station both use whatever location the manager reports at the moment
        // of the call.
        Location location = locationManager.getCurrentLocation();

        // Latitude and longitude are rounded to three decimals by FormatUtils.roundDouble before
        // the request.
        Call<GraphData> call = graphApi.getForecastGraph(FormatUtils.roundDouble(location.location.lat, 3),
                FormatUtils.roundDouble(location.location.lon, 3), timeSpan.getGraphId());
        callQueue.enqueue(call, new ManagedCallback<GraphData>() {
            @Override
            public void onSuccessResponse(int statusCode, Headers headers, @NonNull GraphData graphData) {
                rainGraph = graphData;
                sendData();
            }

            @Override
            public void onErrorResponse(int statusCode, Headers headers, ResponseBody body) {
                callQueue.cancel();
            }

            @Override
            public void onFailure(Throwable t) {
                callQueue.cancel();
            }
        });
    }

    private void fetchWeatherStation() {
        Location location = locationManager.getCurrentLocation();

        // Without a station no request is made. If no earlier round stored one, sendData never
        // sends.
        if (location.hasWeatherStation()) {
            Call<WeatherStation> call = buienradarApi.getWeatherStationById(location.weatherstationid);
            callQueue.enqueue(call, new ManagedCallback<WeatherStation>() {
                @Override
                public void onSuccessResponse(int statusCode, Headers headers, @NonNull WeatherStation weatherStation) {
                    WearService.this.weatherStation = weatherStation;
                    sendData();
                }

                @Override
                public void onErrorResponse(int statusCode, Headers headers, ResponseBody body) {
                    callQueue.cancel();
                }

                @Override
                public void onFailure(Throwable t) {
                    callQueue.cancel();
                }
            });
        } else {
            Timber.i("Location " + location.asciiname + " does not have a weatherstation");
        }
    }

    /**
     * Logs and returns null when the Glide request is interrupted or fails. SIZE_ORIGINAL asks for
     * the image at its own pixel size, and get() blocks the calling thread until the load
     * completes.
     */
    private Bitmap loadBitmap(Context context, String url) {
        Bitmap bmp = null;
        try {
            bmp = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (InterruptedException e) {
            Timber.e(e, "Exception while getting bitmap: %s", url);
        } catch (ExecutionException e) {
            Timber.e(e, "Exception while getting bitmap: %s", url);
        }

        return bmp;
    }

    /**
     * Called from the success paths. It returns early until all four pieces exist.
     */
    public void sendData() {
        if (cloudsAsset == null || staticAsset == null || rainGraph == null || weatherStation == null) {
            return;
        }

        // Each send writes the whole item at path "/data"; the graph, the station and the label
        // list are serialised to JSON with Gson.
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/data");
        dataMapRequest.getDataMap().putAsset("CLOUDS_MAP", cloudsAsset);
        dataMapRequest.getDataMap().putInt("WIDTH", imageWidth);
        dataMapRequest.getDataMap().putInt("HEIGHT", imageHeight);
        dataMapRequest.getDataMap().putString("TIMES", new Gson().toJson(timeLabels));
        dataMapRequest.getDataMap().putAsset("STATIC_MAP", staticAsset);
        dataMapRequest.getDataMap().putString("RAIN_DATA", new Gson().toJson(rainGraph));
        dataMapRequest.getDataMap().putString("WEATHER_DATA", new Gson().toJson(weatherStation));
        // The send time changes on every call, so each item differs from the previous one even
        // when the rest repeats.
        dataMapRequest.getDataMap().putLong("TIME", new Date().getTime());

        PutDataRequest request = dataMapRequest.asPutDataRequest();
        Wearable.DataApi.putDataItem(apiClient, request);
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect. The encoded bytes are wrapped as
     * an Asset for the data map.
     */
    private static Asset bitmapToAsset(Bitmap bmp) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Asset.createFromBytes(stream.toByteArray());
    }
}
