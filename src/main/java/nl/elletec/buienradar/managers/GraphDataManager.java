package nl.elletec.buienradar.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valraro.tfnetworkutils.ManagedCallback;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.Iterator;

import nl.elletec.buienradar.events.GraphDataChangedEvent;
import nl.elletec.buienradar.events.LocationChangedEvent;
import nl.elletec.buienradar.events.RadarSelectedEvent;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.pojo.api.Forecast;
import nl.elletec.buienradar.pojo.api.GraphData;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.RadarImage;
import nl.elletec.buienradar.radartypes.RadarDateFormatter;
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

/**
 * Manager for the graph data and graph timeframes which are selected in the timeline.
 * <p/>
 * This manager is responsible for:
 * 1) If a new radar type gets selected, set this radar type as the new type
 * 2) If a new location is selected, get the corresponding graph data, and update the graph carousel.
 */
public class GraphDataManager {

    @NonNull
    private final GraphApi graphApi;
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final SignedCallQueue callQueue;

    /**
     * The current location object. If this property is null, the graph data shouldn't get fetched.
     */
    @Nullable
    private Location location;

    /**
     * The current radar type. If graphAvailable is false, this value will be null. If this type is
     * not supported for the current location, getting the graph data will be skipped.
     */
    @Nullable
    private RadarType radarType;

    /**
     * The current time span. Null when no time span has been selected yet.
     * Used for the graph id and for the date formatter of the graph.
     */
    @Nullable
    private TimeSpan timeSpan;

    /**
     * Most recently set start date of the visible time frame.
     *
     * When this and endDate are set, the graph will be updated.
     */
    @Nullable
    private Date startDate;

    /**
     * Most recently set end date of the visible time frame.
     *
     * When this and startDate are set, the graph will be updated.
     */
    @Nullable
    private Date endDate;

    /**
     * Most recently set RadarImage.
     * Used again when the location changes and startDate and endDate are set.
     */
    @Nullable
    private RadarImage radarImage;

    /**
     * Whether the selected radar has a graph.
     * Used to determine if the update of the graph should happen.
     */
    private boolean graphAvailable;

    public GraphDataManager(@NonNull GraphApi graphApi, @NonNull SigningManager signingManager, @NonNull EventBus eventBus) {
        this.graphApi = graphApi;
        this.eventBus = eventBus;
        this.callQueue = new SignedCallQueue(signingManager);

        // Registering for sticky events delivers the most recent sticky LocationChangedEvent and
        // RadarSelectedEvent straight away, so location and radar state can already be set when
        // the constructor returns.
        eventBus.registerSticky(this);
    }

    /**
     * Update the current location, and reload the graph.
     *
     * @param locationChangedEvent Event containing the new location
     */
    public void onEvent(LocationChangedEvent locationChangedEvent) {
        // The event item may be null. In that case any reload posts the radar image without graph
        // data.
        this.location = locationChangedEvent.getItem();

        reloadGraph();
    }

    /**
     * Update the new radar type and time span when a new element in the radar carousel is selected.
     */
    public void onEvent(RadarSelectedEvent radarSelectedEvent) {
        // Clearing the time frame means a location change does not reload anything until a new
        // time frame is set for the new radar.
        startDate = null;
        endDate = null;

        graphAvailable = radarSelectedEvent.hasGraph();

        if (graphAvailable) {
            radarType = radarSelectedEvent.getRadarType();
            timeSpan = radarSelectedEvent.getTimeSpan();
        } else {
            radarType = null;
            // Keep the time span, at least the formatter, alive, but we don't want a Graph set.
            timeSpan = radarSelectedEvent.getTimeSpan();
        }
    }

    /**
     * Tries to reload the graph data, but is skipped if startDate and endDate are not set.
     */
    private void reloadGraph() {
        // Reloading is useless when a timeframe is not set.
        if (startDate != null && endDate != null) {
            updateGraphWithTimeFrame(radarImage, startDate, endDate);
        }
    }

    /**
     * Update the graph with the given time frame.
     * If the current location is not set, or the graph isn't available because the radar type doesn't
     * support it, we still post an update, so the carousel can refresh.
     *
     * @param radarImage RadarImage the updated visible frame should be set to.
     * @param startDate Start date for the visible frame.
     * @param endDate End date for the visible frame.
     */
    public void updateGraphWithTimeFrame(final RadarImage radarImage, Date startDate, Date endDate) {
        // Cancelling the pending request first keeps a slow response for an older time frame from
        // posting over the newer one.
        callQueue.cancel();

        // Save the state, so it can be reloaded when the location changes.
        this.startDate = startDate;
        this.endDate = endDate;
        // The state is saved before the early return, so reloadGraph can replay this frame after a
        // location change, even when no graph is available.
        this.radarImage = radarImage;

        // The order of these checks matters. radarType is only read once a location is set and
        // graphAvailable is true, which is the only case where it was assigned from the event.
        if (location == null || !graphAvailable || !radarType.hasRadarFor(location)) {
            // Post the radar image without graph data, using the time span's formatter,
            // or Hours when no time span is set.
            eventBus.postSticky(new GraphDataChangedEvent(radarImage, timeSpan == null ? RadarDateFormatter.HOURS : timeSpan.getRadarDateFormatter()));
            return;
        }

        // Coordinates are rounded to 3 decimals before the request. The graph id comes from the
        // current time span.
        Call<GraphData> call = graphApi.getForecastGraph(FormatUtils.roundDouble(location.location.lat, 3), FormatUtils.roundDouble(location.location.lon, 3), timeSpan.getGraphId());
        callQueue.enqueue(call, new ManagedCallback<GraphData>() {
            @Override
            public void onSuccessResponse(int statusCode, Headers headers, @NonNull GraphData data) {
                handleForecastResponse(statusCode, headers, data);
            }

            @Override
            public void onErrorResponse(int statusCode, Headers headers, ResponseBody body) {
                // we do nothing, only the carousel is being updated
            }

            @Override
            public void onFailure(Throwable t) {
                // we do nothing, only the carousel is being updated
            }

            public void handleForecastResponse(int statusCode, Headers headers, @NonNull GraphData data) {
                // This reads the fields, not the request's parameters. If a radar selection
                // cleared the time frame before the response arrived, the stale data is dropped.
                if (GraphDataManager.this.startDate == null || GraphDataManager.this.endDate == null) {
                    Timber.w("StartDate or EndDate is null while updating the graph");
                    return;
                }

                // First: remove values outside the timeframe
                for (Iterator<Forecast> fcIter = data.forecasts.iterator(); fcIter.hasNext();) {
                    Forecast forecast = fcIter.next();
                    // Forecast times are parsed in the timezone given by the image's offset. A
                    // time that fails to parse gives null and that forecast is kept.
                    Date date = TimeUtils.parseBackendDateWithTimezone(forecast.datetime, TimeUtils.getTimezoneFromOffset(radarImage.timeOffset));
                    // The bounds are inclusive: a forecast exactly at startDate or endDate stays.
                    // Removing through the iterator edits the list in place without a
                    // ConcurrentModificationException.
                    if (date != null && (date.before(GraphDataManager.this.startDate) || date.after(GraphDataManager.this.endDate))) {
                        fcIter.remove();
                    }
                }

                // The event is posted sticky so that subscribers registering later still receive
                // the latest graph.
                eventBus.postSticky(new GraphDataChangedEvent(data, timeSpan.getRadarDateFormatter()));
            }
        });
    }

    /**
     * Update the graph after an error occurred.
     */
    public void updateGraphWithError() {
        // An event without data tells subscribers the graph could not be loaded.
        eventBus.postSticky(new GraphDataChangedEvent());
    }
}
