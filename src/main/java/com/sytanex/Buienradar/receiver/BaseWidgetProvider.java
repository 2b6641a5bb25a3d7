/*
 * Draws the rain forecast into home screen widgets of one size, which a subclass gives as a width
 * in dp and a layout id. onUpdate or onReceive first stores the context, widget manager and widget
 * ids in fields. refreshWidgets then shows a loading text, resolves a Place, asks DataManager for
 * rain data and rewires the click targets. renderRainGraph runs from the data listener: it lays
 * out an off-screen RainGraphView, draws it into a bitmap and pushes that with the location name
 * and three times. Every message and view update loops over the stored ids, so those fields must
 * be set before any of these methods run.
 */
package com.sytanex.Buienradar.receiver;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.widget.RemoteViews;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.activities.SplashActivity;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.TimeUtilities;
import com.sytanex.Buienradar.views.RainGraphView;

/**
 * Base class for the home screen widgets that show the rain graph.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {
    /**
     * Graph width in dp; renderRainGraph multiplies it by the screen density to get pixels.
     */
    private final int width;
    private final int layout;
    Context context;
    /**
     * Ids of every widget of this provider's runtime class, reloaded on each onReceive;
     * showMessage and renderRainGraph update only these ids.
     */
    private int[] appWidgetIds;
    private AppWidgetManager appWidgetManager;
    /**
     * Place used for the last fetch, read later for the location label; it stays null until
     * resolvePlace returns one.
     */
    private Place place;
    /**
     * Tag passed to DataManager with each rain data request.
     */
    private final String requestTag = "rainGraphRequest";

    public BaseWidgetProvider(int width, int layout) {
        this.width = width;
        this.layout = layout;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        this.context = context;
        this.appWidgetIds = appWidgetIds;
        this.appWidgetManager = appWidgetManager;
        refreshWidgets();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fields are filled here because the refresh-button action below calls refreshWidgets
        // directly, without going through onUpdate.
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(context);

        Log.d("BaseWidgetProvider", getClass().toString());
        // Ids are looked up by this object's runtime class, so a 2x1 provider only touches 2x1
        // widgets.
        this.appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this.context, getClass()));

        super.onReceive(context, intent);
        // This is the action that createBroadcastIntent puts on the refresh button; any other
        // action gets only the base class handling.
        if ("automaticWidgetSyncButtonClick".equals(intent.getAction())) {
            refreshWidgets();
        }
    }

    private void refreshWidgets() {
        // The loading text goes out before the place is resolved; if no place is found the method
        // ends after the null check, and this text stays shown.
        showMessage(context.getString(R.string.loading));
        Place place = PlacesManager.getInstance().resolvePlace(context, true);
        if (place != null) {
            this.place = place;

            // Asks for rain data at the place's coordinates, with 4 as the fourth argument. The
            // success listener draws the graph. The error listener shows a message only when
            // volleyError and its a field are both non-null.
            DataManager.getInstance(context).fetchRainData(requestTag, this.place.getLatitude(),
                    this.place.getLongitude(), 4,
                    new Response.Listener<RainData>() {
                        @Override
                        public void onResponse(RainData rainData) {
                            renderRainGraph(rainData);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            if (volleyError != null && volleyError.a != null) {
                                showMessage(DataManager.getErrorMessage(context, volleyError.a.a));
                            }
                        }
                    });

            // Each widget gets a full updateAppWidget with fresh RemoteViews that hold only the
            // two click handlers; the text and the graph are set separately by partial updates.
            for (int widgetId : appWidgetIds) {
                // Tapping the widget opens the app
                Intent intent = new Intent(context, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Request code 0 and flags 0 give every widget the same PendingIntent for opening
                // SplashActivity.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                RemoteViews views = new RemoteViews(context.getPackageName(), layout);
                views.setOnClickPendingIntent(R.id.imageViewWidgetButtonRefresh,
                        createBroadcastIntent(context, "automaticWidgetSyncButtonClick"));
                views.setOnClickPendingIntent(R.id.linearWidgetLayoutMain, pendingIntent);
                appWidgetManager.updateAppWidget(widgetId, views);
            }
            // Blanks the message text once the click handlers are set; this runs right after the
            // fetch is started, not after data arrives.
            clearMessage();
        }
    }

    protected void renderRainGraph(RainData rainData) {
        try {
            float screenDensity = context.getResources().getDisplayMetrics().density;
            // Pixel size for the off-screen view. For example, the 4x1 widget's 250 dp at density
            // 2.0 gives a 500 x 40 bitmap, the height being 20 dp.
            float screenWidth = width * screenDensity;
            float screenHeight = 20 * screenDensity;

            RainGraphView view = new RainGraphView(context);

            view.measure(((int) screenWidth), (int) (screenHeight));
            // The view is never attached to a window, so layout is called by hand to give it
            // bounds before it is drawn.
            view.layout(0, 0, (int) screenWidth, (int) (screenHeight));

            view.initialize(true);
            view.setDataToDraw(rainData);

            // The bitmap matches the laid-out size, so the whole view fits on the canvas.
            Bitmap screenShot = Bitmap.createBitmap((int) screenWidth,
                    (int) (screenHeight), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenShot);

            view.setDrawingCacheEnabled(true);
            view.setBackgroundColor(Color.CYAN);
            view.draw(canvas);
            view.setDrawingCacheEnabled(false);

            // A fresh RemoteViews sent by partial update changes only the labels and the image set
            // on it.
            RemoteViews views = new RemoteViews(context.getPackageName(), layout);

            // Falls back to an empty label when no place has been stored.
            views.setTextViewText(R.id.textViewLocation, place != null ? place.getName() : "");
            views.setTextViewText(R.id.textViewTime1, formatTime(rainData.time1));
            views.setTextViewText(R.id.textViewTime2, formatTime(rainData.time2));
            views.setTextViewText(R.id.textViewTime3, formatTime(rainData.time3));


            views.setImageViewBitmap(R.id.imageViewRainGraph, screenShot);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            for (int widgetId : appWidgetIds) {
                appWidgetManager.partiallyUpdateAppWidget(widgetId, views);
            }
        } catch (Exception e) {
            // Any failure in drawing or formatting is logged and shown as the generic error text
            // instead of leaving the loading state.
            CLog.error("BaseWidgetProvider", "Exception at createLegendViewScreenShot()", e);
            showMessage(context.getString(R.string.error_unknown));
        }
    }

    /**
     * Keeps only the hour and minute, so a value ending in T14:35:00 becomes 14:35.
     */
    private String formatTime(String time) {
        return TimeUtilities.reformatDate(time, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
    }

    /**
     * The partial update sets just the message text and leaves the graph and labels as they were;
     * an empty string clears it.
     */
    final void showMessage(String message) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        views.setTextViewText(R.id.textViewWidgetMessage, message);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
        }
    }

    /**
     * The intent targets the runtime subclass, so the broadcast comes back to the same provider
     * type's onReceive; request code 0 and flags 0 are used for every action.
     */
    protected PendingIntent createBroadcastIntent(Context context, String broadcastType) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(broadcastType);
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    private void clearMessage() {
        showMessage("");
    }

}
