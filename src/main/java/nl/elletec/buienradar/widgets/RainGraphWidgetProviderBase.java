/*
 * Draws a rain forecast graph into a bitmap off screen and pushes it, with location name and
 * optional weather station data, to home-screen widgets. onUpdate shows a loading message, then
 * fetches the widget location on an io thread and hands it to fetchForecast on the main thread.
 * fetchForecast enqueues the graph request, then an optional weather station request, on a
 * SignedCallQueue. renderWidgetGraph measures a GraphView to the widget size, draws it and calls
 * updateWidgetView once per widget ID. The refresh button sends ACTION_UPDATE_WIDGET back to
 * onReceive, which reruns onUpdate for that single widget. mWidgetHeight is set in onUpdate and
 * read later as a fallback during rendering.
 */
package nl.elletec.buienradar.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.valraro.tfnetworkutils.ManagedCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.enums.WeatherIcon;
import nl.elletec.buienradar.enums.WindDirection;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.pojo.api.GraphData;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.WeatherStation;
import nl.elletec.buienradar.radartypes.RadarDateFormatter;
import nl.elletec.buienradar.signing.SignedCallQueue;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.ui.GraphView;
import nl.elletec.buienradar.ui.splash.SplashActivity;
import nl.elletec.buienradar.utilities.FormatUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

/**
 * A common widgetprovider for the different raingraph widgets.
 *
 */
public class RainGraphWidgetProviderBase extends AppWidgetProvider {

    /**
     * The refresh button's broadcast carries this action and the widget ID extra; onReceive
     * matches on them to refresh one widget.
     */
    private static final String ACTION_UPDATE_WIDGET = "nl.elletec.buienradar.action.UPDATE_WIDGET";
    private static final String EXTRA_WIDGET_ID = "nl.elletec.buienradar.extra.WIDGET_ID";

    @Inject
    BuienradarLocationManager mBuienradarLocationManager;
    @Inject
    BuienradarApi mBuienradarApi;
    @Inject
    GraphApi mGraphApi;
    @Inject
    SigningManager mSigningManager;
    @Inject
    AlertController mAlertController;
    /**
     * Largest number of forecast entries drawn; -1 means no cap.
     */
    private final int mMaxData;
    /**
     * When true, the logo and wind views are shown and the graph is narrowed by the logo's space.
     */
    private final boolean mFullTitle;
    /**
     * Width in pixels used when the size worked out from the widget options is zero or negative; 0
     * turns the fallback off.
     */
    private final int mFallbackWidth;
    /**
     * Created in the constructor only after injection, since it needs mSigningManager.
     */
    private SignedCallQueue mQueue;
    /**
     * Fallback height, which stays 0 until onUpdate has run at least once.
     */
    private int mWidgetHeight;


    /**
     * Injection must run before the SignedCallQueue is built; otherwise mSigningManager would
     * still be null when it is passed in.
     */
    public RainGraphWidgetProviderBase(int width, int maxData, boolean fullTitle) {
        super();
        mMaxData = maxData;
        this.mFullTitle = fullTitle;
        mFallbackWidth = width;
        Injector.getAppComponent().inject(this);
        mQueue = new SignedCallQueue(mSigningManager);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget broadcasts such as onUpdate, onEnabled and
        // onDisabled; the custom refresh action is checked afterwards.
        super.onReceive(context, intent);

        String action = intent.getAction();
        if (ACTION_UPDATE_WIDGET.equals(action)) {
            // -1 marks a missing extra, and in that case nothing is refreshed.
            int intWidgetId = intent.getIntExtra(EXTRA_WIDGET_ID, -1);
            if (intWidgetId != -1) {
                onUpdate(context, AppWidgetManager.getInstance(context), new int[]{intWidgetId});
            }
        }
    }

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // Returning early also protects calculateWidth and calculateHeight, which read
        // appWidgetIds[0].
        if (appWidgetIds.length == 0) {
            return;
        }

        //define widget height
        mWidgetHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_raingraph_height);

        //Show the loading message
        showStatusMessage(context, appWidgetManager, appWidgetIds, context.getString(R.string.widget_loading), true);

        //get location
        mBuienradarLocationManager.getWidgetLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {

                    // Runs on the main thread because of observeOn. If the location lookup fails,
                    // the error is only logged and the loading message stays on screen.
                    fetchForecast(location, context, appWidgetManager, appWidgetIds);

                }, e -> Timber.e(e, "Error while retrieving the widget location"));
    }

    private void fetchForecast(final Location location, final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // A null location shows the empty-favourite label in place of a graph.
        if (location == null) {
            showStatusMessage(context, appWidgetManager, appWidgetIds, context.getString(R.string.activity_location_favorite_empty_label), true);
            return;
        }

        Call<GraphData> callback =
                mGraphApi.getForecastGraph(FormatUtils.roundDouble(location.location.lat, 3), FormatUtils.roundDouble(location.location.lon, 3), null);

        // HTTP error responses and network failures both end in the same no-connection message.
        mQueue.enqueue(callback, new ManagedCallback<GraphData>() {
            @Override
            public void onSuccessResponse(int responseCode, Headers headers, @NonNull GraphData graphData) {
                onGraphDataReceived(responseCode, headers, graphData);
            }

            @Override
            public void onErrorResponse(int responseCode, Headers headers, ResponseBody responseBody) {
                showStatusMessage(context, appWidgetManager, appWidgetIds, context.getString(R.string.widget_no_connection), true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                showStatusMessage(context, appWidgetManager, appWidgetIds, context.getString(R.string.widget_no_connection), true);
            }

            // Weather station data is optional: the station is requested only when the location
            // has one, and any failure of that second call still renders the graph with a null
            // station.
            public void onGraphDataReceived(int responseCode, Headers headers, @NonNull final GraphData graphData) {
                if (location.hasWeatherStation()) {
                    Call<WeatherStation> call = mBuienradarApi.getWeatherStationById(location.weatherstationid);

                    mQueue.enqueue(call, new ManagedCallback<WeatherStation>() {
                        @Override
                        public void onSuccessResponse(int responseCode, Headers headers, @NonNull WeatherStation weatherStation) {
                            onWeatherStationReceived(responseCode, headers, weatherStation);
                        }

                        @Override
                        public void onErrorResponse(int responseCode, Headers headers, ResponseBody responseBody) {
                            renderWidgetGraph(context, appWidgetManager, appWidgetIds, graphData, null, location);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            renderWidgetGraph(context, appWidgetManager, appWidgetIds, graphData, null, location);
                        }

                        public void onWeatherStationReceived(int responseCode, Headers headers, @NonNull WeatherStation weatherStation) {
                            renderWidgetGraph(context, appWidgetManager, appWidgetIds, graphData, weatherStation, location);
                        }
                    });
                } else {
                    renderWidgetGraph(context, appWidgetManager, appWidgetIds, graphData, null, location);
                }
            }
        });
    }

    private void renderWidgetGraph(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, GraphData graphData, @Nullable WeatherStation weatherStation, Location location) {

        // Tapping anywhere on the widget opens SplashActivity; request code 0 and no flags are
        // shared by every widget.
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class), 0);

        //create graph view
        GraphView graphView = new GraphView(context);
        graphView.setGraphBaseTimeColor(ContextCompat.getColor(context, R.color.buienradar_primary_dark_blue));
        graphView.setShowFlag(false);
        graphView.setShowNow(false);

        //measure graphview and render data to it
        int width = calculateWidth(context, appWidgetManager, appWidgetIds);
        // If either size is zero or negative, for example when the options bundle has no size
        // values so getInt returns 0, the constructor width and the onUpdate height are used
        // together. If either fallback is 0, the error is logged and the widgets keep their
        // loading message.
        int height = calculateHeight(context, appWidgetManager, appWidgetIds);
        if (width <= 0 || height <= 0) {
            if (mFallbackWidth != 0 && mWidgetHeight != 0) {
                width = mFallbackWidth;
                height = mWidgetHeight;
            } else {
                Timber.e("Error while refreshing RainGraph Widget. fallback:(w: %s, h: %s); normal: (w: %s,h: %s)", mFallbackWidth, mWidgetHeight, width, height);
                return;
            }
        }
        // Measuring with EXACTLY and then calling layout gives the GraphView a size without
        // attaching it to a window, which it needs before it can draw.
        graphView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        graphView.layout(
                0,
                0,
                width,
                height);

        //limit and set data
        if (mMaxData != -1 && graphData.forecasts.size() > mMaxData) {
            graphData.forecasts = graphData.forecasts.subList(0, mMaxData);
        }
        graphView.setData(graphData, RadarDateFormatter.HOURS, 0);

        //draw graph view to bitmap
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmapToSend = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        graphView.setDrawingCacheEnabled(true);
        graphView.draw(new Canvas(bitmapToSend));
        graphView.setDrawingCacheEnabled(false);

        //prepare weatherstation icons if relevant
        Bitmap windirImage = null;
        // The wind arrow is decoded and rotated once here and then shared by every widget ID.
        if (weatherStation != null) {
            windirImage = rotateBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon_windrichting_as_image), WindDirection.fromId(weatherStation.winddirection).getRotation());
        }

        //update widgets
        for (int widget : appWidgetIds) {
            updateWidgetView(context, appWidgetManager, widget, clickPendingIntent, bitmapToSend, weatherStation, windirImage, location);
        }
    }

    /**
     * Reads the first widget's options. It takes the max width in landscape and the min width
     * otherwise, converts dp to pixels and subtracts the logo size plus its left padding when the
     * full title is shown. For example, at density 2 a min width of 250dp gives 500px, and with a
     * 48px logo and 8px padding the result is 444.
     */
    private int calculateWidth(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Bundle widgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetIds[0]);
        int maxWidth = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        int minWidth = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int chosenWidth;
        Configuration config = context.getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chosenWidth = maxWidth;
        } else {
            chosenWidth = minWidth;
        }

        int logoSpace = 0;
        if (mFullTitle) {
            logoSpace = context.getResources().getDimensionPixelSize(R.dimen.widget_raingraph_logo_size)
                    + context.getResources().getDimensionPixelSize(R.dimen.widget_raingraph_logo_padding_left);
        }

        return (int) dpToPixels(context, chosenWidth) - logoSpace;

    }

    /**
     * Picks the opposite bound from calculateWidth: min height in landscape, max height otherwise.
     * It converts to pixels, then subtracts the text area and twice the vertical padding. For
     * example, at density 2, 110dp gives 220px, and 220 - 40 - 2*8 = 164.
     */
    private int calculateHeight(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Bundle widgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetIds[0]);
        int maxHeight = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
        int minHeight = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        int chosenHeight;
        Configuration config = context.getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chosenHeight = minHeight;
        } else {
            chosenHeight = maxHeight;
        }

        return (int) dpToPixels(context, chosenHeight)
                - context.getResources().getDimensionPixelSize(R.dimen.widget_raingraph_text_area_height) //Height of text field
                - (context.getResources().getDimensionPixelSize(R.dimen.widget_raingraph_vertical_padding) * 2);
    }

    /**
     * Builds a new RemoteViews from the widget layout for one widget and sends it with
     * updateAppWidget. That replaces the whole view, so anything not set here falls back to the
     * layout.
     */
    private void updateWidgetView(Context context, AppWidgetManager appWidgetManager, int widget, PendingIntent clickPendingIntent, Bitmap bitmapToSend,
                                  @Nullable WeatherStation weatherStation, @Nullable Bitmap windirImage, Location location) {

        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_raingraph);
        view.setOnClickPendingIntent(R.id.widget_raingraph_root, clickPendingIntent);

        //setup refresh intent
        view.setImageViewResource(R.id.widget_raingraph_refresh, R.drawable.android_reload_blue);
        view.setImageViewResource(R.id.widget_raingraph_logo, R.drawable.logo);
        // getClass() targets the concrete subclass, so the refresh broadcast goes back to the same
        // provider. The widget ID as request code keeps one PendingIntent per widget, and
        // FLAG_CANCEL_CURRENT replaces the previous one.
        Intent to = new Intent(context, getClass());
        to.setAction(ACTION_UPDATE_WIDGET);
        to.putExtra(EXTRA_WIDGET_ID, widget);
        view.setOnClickPendingIntent(R.id.widget_raingraph_refresh, PendingIntent.getBroadcast(context, widget, to, PendingIntent.FLAG_CANCEL_CURRENT));

        // Sends a separate update that hides the status text; the full view below then replaces it
        // with the graph.
        showStatusMessage(context, appWidgetManager, new int[]{widget}, "", true);
        view.setImageViewBitmap(R.id.widget_raingraph_image, bitmapToSend);
        view.setTextViewText(R.id.widget_raingraph_location, location.name);
        view.setViewVisibility(R.id.widget_raingraph_logo, mFullTitle ? View.VISIBLE : View.GONE);
        // Without a station, the temperature, weather icon and wind views keep their layout
        // defaults.
        if (weatherStation != null) {
            view.setTextViewText(R.id.widget_raingraph_temp,
                    FormatUtils.temperatureFromString(context, weatherStation.temperature));
            view.setImageViewResource(R.id.widget_raingraph_weathericon,
                    WeatherIcon.fromId(weatherStation.iconcode).getImageResource());

            if (mFullTitle) {
                // Direction and Beaufort speed are joined with a single space.
                view.setTextViewText(R.id.widget_raingraph_winddir,
                        String.format("%s %s", weatherStation.winddirection, weatherStation.windspeedBft));
                view.setImageViewBitmap(R.id.widget_raingraph_winddiricon, windirImage);
            }
        }
        appWidgetManager.updateAppWidget(widget, view);
    }

    /**
     * Returns a new bitmap rotated by the angle in degrees with filtering on. For angles that are
     * not multiples of 90, the result is larger so that the rotated image fits.
     */
    private static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * For each ID it sends a fresh layout in which only the status text is set. That replaces the
     * whole widget view, and an empty or null message hides the text. With update false, nothing
     * is sent.
     */
    private void showStatusMessage(Context context, AppWidgetManager appWidgetManager, int[] appwidgetIDs, String message, boolean update) {
        for (int i : appwidgetIDs) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_raingraph);

            views.setTextViewText(R.id.widget_raingraph_errortext, message);

            if (message == null || message.equals("")) {
                views.setViewVisibility(R.id.widget_raingraph_errortext, View.GONE);
            } else {
                views.setViewVisibility(R.id.widget_raingraph_errortext, View.VISIBLE);
            }

            if (update) {
                appWidgetManager.updateAppWidget(i, views);
            }
        }
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. For example, 100dp at density 2.625 gives 262.5 + 0.5 = 263.
     */
    private static float dpToPixels(Context context, float inputPixels) {
        int pixels = (int) (context.getResources().getDisplayMetrics().density * inputPixels + 0.5);
        return pixels;
    }

    /**
     * Android calls this when the first widget of this provider is added, and the AlertController
     * is told.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        mAlertController.notifyWidgetEnabled();
    }

    /**
     * Android calls this when the last widget of this provider is removed, and the AlertController
     * is told.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        mAlertController.notifyWidgetDisabled();
    }
}
