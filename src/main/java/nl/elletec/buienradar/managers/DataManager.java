/*
 * Loads weather, traffic and announcement data for the selected location and republishes each
 * result as a sticky event on the event bus; each post replaces the previous sticky event of that
 * type. The constructor registers for sticky events, so a LocationChangedEvent already posted by
 * BuienradarLocationManager arrives at once. Each change that isn't graph-only cancels outstanding
 * calls and reloads everything. Every failure path except the announcements one posts its event
 * with a null item. When the location has no weather station, current conditions are built from
 * the first hour of the hourly forecast instead of a station request.
 */
package nl.elletec.buienradar.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valraro.tfnetworkutils.ManagedCallback;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import nl.elletec.buienradar.events.AnnouncementEvent;
import nl.elletec.buienradar.events.ForecastHourlyChangedEvent;
import nl.elletec.buienradar.events.LocationChangedEvent;
import nl.elletec.buienradar.events.TrafficDataChangedEvent;
import nl.elletec.buienradar.events.WeatherReportChangedEvent;
import nl.elletec.buienradar.events.WeatherStationChangedEvent;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.pojo.api.Announcements;
import nl.elletec.buienradar.pojo.api.ForecastDay;
import nl.elletec.buienradar.pojo.api.ForecastHourly;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.Traffic;
import nl.elletec.buienradar.pojo.api.WeatherReport;
import nl.elletec.buienradar.pojo.api.WeatherStation;
import nl.elletec.buienradar.signing.SignedCallQueue;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.LocaleUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

public class DataManager {

    /**
     * Five minutes; updateDataIfNeeded reloads only after more than this has passed.
     */
    private static final long REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5L);

    private final EventBus eventBus;
    private Location location;
    private final BuienradarApi buienradarApi;
    private final SignedCallQueue callQueue;
    /**
     * Zero until the first update, so data counts as stale before any load.
     */
    private long lastUpdateMillis;

    public DataManager(BuienradarApi buienradarApi, SigningManager signingManager, EventBus eventBus) {
        this.buienradarApi = buienradarApi;
        this.eventBus = eventBus;
        this.callQueue = new SignedCallQueue(signingManager);

        // Registers last: a pending sticky LocationChangedEvent is delivered during this call and
        // runs updateData, which needs the fields set above.
        this.eventBus.registerSticky(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(LocationChangedEvent event) {
        // Graph-only (zoom) events change neither the location nor the data. Cancelling first
        // stops requests for the previous location before new ones are queued.
        if (!event.isGraphOnly()) {
            callQueue.cancel();
            location = event.getItem();
            updateData();
        }
    }

    /**
     * Does nothing until a location has arrived; after that it reloads only when the data is
     * stale.
     */
    public void updateDataIfNeeded() {
        if (isDataStale() && location != null) {
            updateData();
        }
    }

    private boolean isDataStale() {
        return System.currentTimeMillis() - lastUpdateMillis > REFRESH_INTERVAL_MILLIS;
    }

    public void updateData() {
        // The timestamp is set before any response, so a load that fails still counts as an
        // update. location must be non-null here, because it is dereferenced below.
        lastUpdateMillis = System.currentTimeMillis();
        loadWeatherReport();
        loadTraffic();
        loadAnnouncements();
        loadForecastHourly(location);
        if (location.hasWeatherStation()) loadWeatherStation(location); // else derived from the hourly forecast
    }

    private void loadAnnouncements() {
        Call<Announcements> claim = buienradarApi.getAnnouncements();
        callQueue.enqueue(claim, new ManagedCallback<Announcements>() {
            @Override
            public void onSuccessResponse(int requestCode, Headers responseHeaders, @NonNull Announcements astError) {
                onAnnouncementsReceived(requestCode, responseHeaders, astError);
            }

            public void onAnnouncementsReceived(int requestCode, Headers responseHeaders, @NonNull Announcements alarms) {
                eventBus.postSticky(new AnnouncementEvent(alarms));
            }

            @Override
            public void onErrorResponse(int requestCode, Headers responseHeaders, ResponseBody errorBody) {
                // Only logged; unlike the other loads, no event is posted on failure.
                Timber.e("Error while retrieving the weather alarms (%s", requestCode);
            }

            @Override
            public void onFailure(Throwable cause) {
                Timber.e(cause, "Error while retrieving the weather alarms");
            }
        });
    }

    private void loadWeatherStation(Location location) {
        Call<WeatherStation> claim = buienradarApi.getWeatherStationById(location.weatherstationid);
        callQueue.enqueue(claim, new ManagedCallback<WeatherStation>() {
            @Override
            public void onSuccessResponse(int requestCode, Headers responseHeaders, WeatherStation astError) {
                onWeatherStationReceived(requestCode, responseHeaders, astError);
            }

            public void onWeatherStationReceived(int requestCode, Headers responseHeaders, WeatherStation weatherStation) {
                eventBus.postSticky(new WeatherStationChangedEvent(weatherStation));
            }

            @Override
            public void onErrorResponse(int requestCode, Headers responseHeaders, ResponseBody errorBody) {
                Timber.e("Error while retrieving the weather station (%s", requestCode);
                // Posting null lets subscribers replace the previous station data.
                eventBus.postSticky(new WeatherStationChangedEvent(null));
            }

            @Override
            public void onFailure(Throwable cause) {
                Timber.e(cause, "Error while retrieving the weather station");
                eventBus.postSticky(new WeatherStationChangedEvent(null));
            }
        });
    }

    private void loadForecastHourly(Location location) {
        Call<ForecastHourly> claim = buienradarApi.getForecastHourly(location.id);
        callQueue.enqueue(claim, new ManagedCallback<ForecastHourly>() {
            @Override
            public void onSuccessResponse(int requestCode, Headers responseHeaders, @NonNull ForecastHourly forecast) {
                onForecastHourlyReceived(requestCode, responseHeaders, forecast);
            }

            public void onForecastHourlyReceived(int requestCode, Headers responseHeaders, @NonNull ForecastHourly forecast) {
                // Uses the location passed in when the request was made, not the field, so a
                // location change while the request is in flight doesn't alter this check.
                if (!location.hasWeatherStation()) {
                    WeatherStation weatherStation = weatherStationFromForecast(forecast);
                    if (weatherStation != null)
                        eventBus.postSticky(new WeatherStationChangedEvent(weatherStation));
                }
                // The derived station is posted before the forecast.
                eventBus.postSticky(new ForecastHourlyChangedEvent(forecast));

            }

            @Override
            public void onErrorResponse(int requestCode, Headers responseHeaders, ResponseBody errorBody) {
                Timber.e("Error while retrieving the forecast (%s", requestCode);
                eventBus.postSticky(new ForecastHourlyChangedEvent(null));
                // Without a station, the station data depends on this forecast, so it is cleared
                // as well.
                if (!location.hasWeatherStation()) eventBus.postSticky(new WeatherStationChangedEvent(null));
            }

            @Override
            public void onFailure(Throwable cause) {
                Timber.e(cause, "Error while retrieving the forecast");
                eventBus.postSticky(new ForecastHourlyChangedEvent(null));
                if (!location.hasWeatherStation()) eventBus.postSticky(new WeatherStationChangedEvent(null));
            }
        });
    }

    private void loadWeatherReport() {
        // Local locations use the report for the device's country code in lower case; others use a
        // report keyed by location id.
        Call<WeatherReport> claim = location.isLocal() ?
                buienradarApi.getWeatherReport(LocaleUtils.getCountryCode().toLowerCase()) :
                buienradarApi.getForeignWeatherReport(location.id);
        callQueue.enqueue(claim, new ManagedCallback<WeatherReport>() {
            @Override
            public void onSuccessResponse(int requestCode, Headers responseHeaders, @NonNull WeatherReport weatherReport) {
                onWeatherReportReceived(requestCode, responseHeaders, weatherReport);
            }

            public void onWeatherReportReceived(int requestCode, Headers responseHeaders, @NonNull WeatherReport weatherReport) {
                eventBus.postSticky(new WeatherReportChangedEvent(weatherReport));
            }

            @Override
            public void onErrorResponse(int requestCode, Headers responseHeaders, ResponseBody errorBody) {
                // Posts null without logging, unlike the other loads.
                eventBus.postSticky(new WeatherReportChangedEvent(null));
            }

            @Override
            public void onFailure(Throwable cause) {
                eventBus.postSticky(new WeatherReportChangedEvent(null));
            }
        });
    }

    private void loadTraffic() {
        Call<Traffic> claim = buienradarApi.getTraffic();
        callQueue.enqueue(claim, new ManagedCallback<Traffic>() {
            @Override
            public void onSuccessResponse(int requestCode, Headers responseHeaders, @NonNull Traffic traffic) {
                onTrafficReceived(requestCode, responseHeaders, traffic);
            }

            public void onTrafficReceived(int requestCode, Headers responseHeaders, @NonNull Traffic traffic) {
                eventBus.postSticky(new TrafficDataChangedEvent(traffic));
            }

            @Override
            public void onErrorResponse(int requestCode, Headers responseHeaders, ResponseBody errorBody) {
                Timber.e("Error while retrieving the traffic data (%s", requestCode);
                eventBus.postSticky(new TrafficDataChangedEvent(null));
            }

            @Override
            public void onFailure(Throwable cause) {
                Timber.e(cause, "Error while retrieving the traffic data");
                eventBus.postSticky(new TrafficDataChangedEvent(null));
            }
        });
    }

    @Nullable
    private ForecastDay firstForecastDay(ForecastHourly forecast) {
        // Returns null for a null forecast, a null day list or an empty day list.
        if (forecast != null && forecast.days != null && forecast.days.size() != 0)
            return forecast.days.get(0);
        else return null;
    }

    @Nullable
    private ForecastDay.Hour firstForecastHour(ForecastDay day) {
        // Returns null for a null day, a null hour list or an empty hour list.
        if (day != null && day.hours != null && day.hours.size() != 0) return day.hours.get(0);
        else return null;
    }

    @Nullable
    private WeatherStation weatherStationFromForecast(ForecastHourly forecast) {
        // Takes all values from the first hour except snowheight, which comes from the day.
        // Windspeed is parsed as an integer and converted to Beaufort. It returns null when there
        // is no day or hour, and the forecast callback then posts no station event.
        WeatherStation weatherStation = null;
        ForecastDay day = firstForecastDay(forecast);
        ForecastDay.Hour hour = firstForecastHour(day);
        if (day != null && hour != null) {
            weatherStation = new WeatherStation();
            weatherStation.temperature = hour.temperature;
            weatherStation.feeltemperature = hour.feeltemperature;
            weatherStation.humidity = hour.humidity;
            weatherStation.windspeedBft = FormatUtils.windToBeaufort(FormatUtils.parseInteger(hour.windspeed));
            weatherStation.winddirection = hour.winddirection;
            weatherStation.sunpower = hour.sunshinepower;
            weatherStation.iconcode = hour.iconcode;
            weatherStation.snowheight = day.snowheight;
        }
        return weatherStation;
    }
}
