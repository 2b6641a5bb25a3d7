/*
 * Watch screen that asks each connected phone node for weather data, then fills three pager pages
 * from four items (a static map, a clouds map, rain data and weather-station data) read out of one
 * data item. The request goes out as a message; results arrive in onDataChanged, where each item
 * is decoded on its own thread and handed back to the UI thread, which bumps a shared counter. A
 * delayed task checks that counter: the first shortfall triggers one re-request, a later one shows
 * the error view. The API client connects in onCreate and onResume and disconnects in onPause and
 * onDestroy, and the data listener is only added once onConnected fires.
 */
package com.sytanex.Buienradar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.a.q;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytanex.Buienradar.fragment.MapFragment;
import com.sytanex.Buienradar.fragment.RainFragment;
import com.sytanex.Buienradar.fragment.WeatherFragment;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.pojo.WeatherStation;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends FragmentActivity implements GoogleApiClient.ConnectionCallbacks, DataApi.DataListener {

   /* Create a fragment for each page */
    private RainFragment rainFragment;
    private WeatherFragment weatherFragment;
    private MapFragment mapFragment;
    private GoogleApiClient apiClient;
    /**
     * Multiplied by 1000 in startTimeout, so each wait lasts 12000 ms; with one retry the error
     * view can appear after 24 seconds at the earliest.
     */
    private final int timeoutSeconds = 12; //timeout to show error in seconds
    /**
     * Matches the four branches in onDataChanged that increment loadedCount; checkAllLoaded and
     * the timeout task both compare against it with equality.
     */
    private final int expectedResults = 4; //number of items we expect to be loaded
    /**
     * Also sizes the dots array, bounds the loop in onPageSelected and is returned by the
     * adapter's b().
     */
    private final int pageCount = 3; //number of fragments in main view
    private ViewPager pager;
    private View loadingView, errorView, retryView;
    /**
     * Counts items received in the current round; it changes only inside runOnUiThread blocks or
     * the timeout task, which both run on the main thread, and is zeroed by resetLoading and the
     * retry path.
     */
    private int loadedCount;
    private final Handler mainHandler = new Handler();
    /**
     * Replaced on every startTimeout call together with timeoutTask, so removeCallbacks only
     * cancels the most recently scheduled check.
     */
    private Handler timeoutHandler;
    private Runnable timeoutTask;
    /**
     * Page indicator images, one per page; built in the layout-inflated callback, so they are null
     * until the stub inflates.
     */
    private ImageView[] dots;
    private LinearLayout dotsLayout;
    /**
     * Once set, any later timeout with missing items shows the error view instead of retrying.
     */
    private boolean retried = false;

    /** A simple pager adapter that represents 3 fragments in order. */
    private class MainPagerAdapter extends q {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps page 0 to the rain fragment, 1 to weather and 2 to the map; any other position
         * falls through and returns null.
         */
        @Override
        public Fragment a(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = rainFragment;
                    break;
                case 1:
                    fragment = weatherFragment;
                    break;
                case 2:
                    fragment = mapFragment;

            }
            return fragment;
        }

        /**
         * Reports pageCount, 3, as the number of pages.
         */
        @Override
        public int b() {
            return pageCount;
        }
    }

    /**
     * Result hooks for fetchData, both invoked on the UI thread: one receives a non-empty node
     * list, the other runs when no node is connected.
     */
    private interface DataCallback {
        void onItemsFound(List<Node> nodes);
        void onEmpty();
    }

    /* Give phone a request to gather data */
    private void requestData() {
        // Sends one message with no payload to every connected node; this only asks, and the
        // results are read from data items in onDataChanged.
        fetchData(new DataCallback() {
            @Override
            public void onItemsFound(List<Node> nodes) {

                a.a.a_2.c("Send request for information");
                for (Node node : nodes) {
                    Wearable.MessageApi.sendMessage(
                            apiClient,
                            node.getId(),
                            "/get_buienradar_data",
                            null
                    ).setResultCallback(new ResultCallback<MessageApi.SendMessageResult>() {
                        @Override
                        public void onResult(MessageApi.SendMessageResult sendMessageResult) {
                            Status status = sendMessageResult.getStatus();
                            a.a.a_2.b("Status: " + status.toString());
                            // A status code of 0 means success, so any other value means the
                            // request did not reach that node; it is only logged, and the timeout
                            // in startTimeout covers the missing data.
                            if (status.getStatusCode() != 0) {
                                a.a.a_2.e("message not sent!");
                            }
                        }
                    });
                }
            }

            @Override
            public void onEmpty() {
                // With no connected node there is nothing to wait for, so the error view replaces
                // the loading view, pager and dots right away.
                loadingView.setVisibility(View.GONE);
                pager.setVisibility(View.GONE);
                dotsLayout.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    /* fetch the nodes (phone clients) that need to be
     * notified of our interest in data
      */
    private void fetchData(final MainActivity.DataCallback callback) {
        // The node query is asynchronous; its result is passed on through runOnUiThread because
        // both callbacks change views.
        Wearable.NodeApi.getConnectedNodes(apiClient).setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
            @Override
            public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {

                // A list of size 0 goes to onEmpty; one or more nodes go to onItemsFound with the
                // whole list.
                if(getConnectedNodesResult.getNodes().size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onItemsFound(getConnectedNodesResult.getNodes());
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onEmpty();
                        }
                    });

                }
            }
        });
    }


    /**
     * Blocks while it connects (up to 5000 ms) and while it fetches the asset's file descriptor,
     * so it has to run off the main thread, which is why onDataChanged calls it from new threads.
     * Returns null if the connection fails or the stream is null, otherwise what BitmapFactory
     * decodes, which is itself null for data it cannot decode.
     */
    public Bitmap loadBitmap(Asset asset) {
        if (asset == null) {
            throw new IllegalArgumentException("Asset must be non-null");
        }
        Bitmap bitmap = null;
        ConnectionResult result =
                apiClient.blockingConnect(5000, TimeUnit.MILLISECONDS);
        if (!result.isSuccess()) {
            return null;
        }
        // convert asset into a file descriptor and block until it's ready
        InputStream assetInputStream = Wearable.DataApi.getFdForAsset(apiClient, asset)
                .await().getInputStream();

        if (assetInputStream == null) {
            a.a.a_2.d("Requested an unknown Asset.");
            return null;
        }
        // decode the stream into a bitmap
        bitmap = BitmapFactory.decodeStream(assetInputStream);

        return bitmap;
    }

    /* We're connected, register listener for updates */
    @Override
    public void onConnected(Bundle connectionHint) {
        // The listener is added only after connecting; onPause disconnects the client and onResume
        // reconnects, which calls this again.
        Wearable.DataApi.addListener(apiClient, this);
        a.a.a_2.a("onConnected called");
    }

    /* Listener for updates */
    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // Only changed items on the "/data" path are used; deleted items and other paths are
        // skipped. Each of the four fields present starts its own thread, so they can finish in
        // any order, and each completion adds one to loadedCount on the UI thread before
        // checkAllLoaded tests for four. A missing field starts no thread and is never counted,
        // which leaves the round to the timeout.
        for (DataEvent event : dataEvents) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                String path = event.getDataItem().getUri().getPath();
                if (path.equals("/data")) {

                    a.a.a_2.c("Received a Data item");

                    /* Get the data from the dataevent */
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    /* Put the data in the map fragment */
                    Asset flatMap = dataMap.getAsset("STATIC_MAP");
                    if (flatMap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // loadBitmap blocks, so it runs on this worker thread and only the
                                // fragment update and the counter are posted back to the UI
                                // thread.
                                final Bitmap flatMapBitmap = loadBitmap(flatMap);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        a.a.a_2.c("Received static map.");
                                        mapFragment.setStaticMap(flatMapBitmap);
                                        loadedCount++;
                                        checkAllLoaded();
                                    }
                                });
                            }
                        }).start();
                    }

                    /* Load the clouds map */
                    Asset bigMap = dataMap.getAsset("CLOUDS_MAP");
                    final int width = dataMap.getInt("WIDTH");
                    final int height = dataMap.getInt("HEIGHT");
                    /* Get the list of times for the clouds map */
                    Gson gson = new Gson();
                    // TIMES holds a JSON array of strings; unlike the other JSON fields it is
                    // parsed on the calling thread, then passed with WIDTH and HEIGHT to
                    // setCloudsMap.
                    final List<String> times = gson.fromJson(dataMap.getString("TIMES"), new TypeToken<List<String>>() {
                    }.getType());
                    if (bigMap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final Bitmap bigMapBitmap = loadBitmap(bigMap);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        a.a.a_2.c("Received clouds map.");
                                        mapFragment.setCloudsMap(bigMapBitmap, width, height, times);
                                        loadedCount++;
                                        checkAllLoaded();
                                    }
                                });
                            }
                        }).start();
                    }

                    /* Get information about rainfall */
                    final String rainData = dataMap.getString("RAIN_DATA");
                    if(rainData != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                // JSON parsing happens off the UI thread; only the fragment setter
                                // and the counter run on it.
                                final RainData data = gson.fromJson(rainData, RainData.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rainFragment.setRainData(data);
                                        loadedCount++;
                                        checkAllLoaded();
                                    }
                                });
                                // This log runs on the worker thread and can come before the
                                // posted update has run.
                                a.a.a_2.c("Received rainData (for raingraph).");
                            }
                        }).start();
                    }

                    /* Get weather station data */
                    final String weatherData = dataMap.getString("WEATHER_DATA");
                    if(weatherData != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                // Parsed the same way as the rain data, here into a
                                // WeatherStation.
                                final WeatherStation data = gson.fromJson(weatherData, WeatherStation.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        weatherFragment.setWeatherStation(data);
                                        loadedCount++;
                                        checkAllLoaded();
                                    }
                                });

                                a.a.a_2.c("Received WeatherData.");
                            }
                        }).start();
                    }

                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Mirrors onConnected so no listener stays registered while the connection is suspended;
        // reconnecting adds it again.
        Wearable.DataApi.removeListener(apiClient, this);
        a.a.a_2.a("onConnectionSuspended called");
    }

    /**
     * Schedules a new timeout and then zeroes the counter; onCreate calls it before the first
     * request.
     */
    public void resetLoading() {
        startTimeout();
        loadedCount = 0;
    }

    /**
     * Each call creates a fresh Handler and task and schedules the task timeoutSeconds * 1000 ms
     * later. If it fires with loadedCount not equal to 4, the first time it zeroes the counter,
     * sends a new request, schedules another check and sets retried; after that, a shortfall hides
     * the loading view, pager and dots and shows the error view. With all four loaded it does
     * nothing.
     */
    public void startTimeout() {
        timeoutHandler = new Handler();

        timeoutTask = new Runnable() {
            @Override
            public void run() {
             if(loadedCount != expectedResults) {
                 if(retried) {
                     loadingView.setVisibility(View.GONE);
                     pager.setVisibility(View.GONE);
                     dotsLayout.setVisibility(View.GONE);
                     errorView.setVisibility(View.VISIBLE);
                 } else {
                     loadedCount = 0;
                     requestData();
                     startTimeout();
                    retried = true;
                 }

             }
            }


        };

        timeoutHandler.postDelayed(timeoutTask, timeoutSeconds * 1000);

    }

    /**
     * Equality test, so it acts when the counter reaches exactly 4: it shows the dots, hides the
     * loading view and cancels the pending timeout.
     */
    public void checkAllLoaded() {
        if (loadedCount == expectedResults) {
            dotsLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            timeoutHandler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The stub inflates its layout asynchronously, so every view lookup happens in this
        // listener and the view fields stay null until it runs.
        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {

                pager = (ViewPager) findViewById(R.id.viewPager);
                pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
                // With three pages a limit of 2 keeps all pages built from any position.
                pager.setOffscreenPageLimit(2);

                pager.a(new ViewPager.OnPageChangeListener() {
                    // Dims every dot to half opacity and then shows the selected page's dot fully;
                    // moving to page 2 leaves dots 0 and 1 at 0.5 and dot 2 at 1.
                    @Override
                    public void onPageSelected(int position) {
                        for(int i =0;i<pageCount;i++) {
                            dots[i].setAlpha(0.5f);
                        }
                        dots[position].setAlpha(1f);
                    }

                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                loadingView = findViewById(R.id.main_loading);
                errorView = findViewById(R.id.main_error);
                retryView = findViewById(R.id.error_try_again);
                dotsLayout = (LinearLayout) findViewById(R.id.viewPagerCountDots);

                // One dot per page, each with 5 pixels of right padding; dot 0 starts fully opaque
                // to match the pager's first page.
                dots = new ImageView[pageCount];
                for(int i = 0;i<pageCount;i++){

                    dots[i] = new ImageView(MainActivity.this);
                    dots[i].setImageDrawable(getDrawable(R.drawable.dots));
                    dots[i].setAlpha(0.5f);
                    dots[i].setPadding(0,0,5,0);
                    dotsLayout.addView(dots[i]);
                }
                dots[0].setAlpha(1f);

                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Restarts this activity with its own intent and no transition animations,
                        // so onCreate runs again, a fresh loading round starts and retried is
                        // false in the new instance.
                        final Intent intent = getIntent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                });
            }
        });

        /* Create the fragments */
        rainFragment = RainFragment.newInstance();
        weatherFragment = WeatherFragment.newInstance();
        mapFragment = MapFragment.newInstance();

        /* Register for events from the phone and google api */
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .build();

        // Connecting is asynchronous; onConnected adds the data listener once it succeeds.
        if (!apiClient.isConnected()) {
            apiClient.connect();
            a.a.a_2.a("Connecting to GoogleApiClient..");
        }

        /* Show loading screen and request data */
        resetLoading();
        // The request and the timeout start right away, but the loading view is only shown if the
        // stub has already inflated, since loadingView stays null until then.
        requestData();
        if(loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            pager.setCurrentItem(0);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the connect calls in onCreate and onResume; removing the pending timeout
        // keeps it from changing views after the activity is destroyed.
        apiClient.disconnect();
        mapFragment.pause();
        if(timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        apiClient.disconnect();
        // The map fragment is paused together with the disconnect and resumed again in onResume.
        mapFragment.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!apiClient.isConnected()) {
            apiClient.connect();
            a.a.a_2.a("Connecting to GoogleApiClient..");
        }
        if(mapFragment != null) {
            mapFragment.resume();
        }
    }
}
