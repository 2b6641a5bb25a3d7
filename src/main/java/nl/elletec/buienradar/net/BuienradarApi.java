package nl.elletec.buienradar.net;

import com.valraro.tfnetworkutils.postprocessor.PostProcess;

import java.util.List;

import nl.elletec.buienradar.net.processors.AnnouncementPostProcessor;
import nl.elletec.buienradar.net.processors.ForecastHourlyPostProcessor;
import nl.elletec.buienradar.net.processors.WeatherStationsPostProcessor;
import nl.elletec.buienradar.net.processors.WeatherWarningPostProcessor;
import nl.elletec.buienradar.pojo.api.Announcements;
import nl.elletec.buienradar.pojo.api.ForecastHourly;
import nl.elletec.buienradar.pojo.api.Init;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.RadarImage;
import nl.elletec.buienradar.pojo.api.Traffic;
import nl.elletec.buienradar.pojo.api.Video;
import nl.elletec.buienradar.pojo.api.WeatherReport;
import nl.elletec.buienradar.pojo.api.WeatherStation;
import nl.elletec.buienradar.pojo.api.WeatherStations;
import nl.elletec.buienradar.pojo.api.WeatherWarningOverview;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BuienradarApi {
    /**
     * Retrieves the live announcements for the apps.
     *
     * @return The announcements
     */
    @PostProcess(AnnouncementPostProcessor.class)
    @GET("/data/announcements/1.0/live/apps")
    Call<Announcements> getAnnouncements();

    /**
     * Retrieves the list of current traffic reports
     *
     * @return The list of traffic reports
     */
    @GET("/data/traffic/1.0/all")
    Call<Traffic> getTraffic();

    /**
     * Retrieves a list of all weather warnings.
     *
     * @return The weather warning overview
     */
    @PostProcess(WeatherWarningPostProcessor.class)
    @GET("/data/warnings/1.0/")
    Call<WeatherWarningOverview> getWeatherWarnings();

    /**
     * Retrieves a list of all radar images on the server matching the input parameters.
     */
    @GET("/image/1.0/{imagetype}/json?ext=png")
    Call<RadarImage> getRadarImage(
            @Path("imagetype") String type,
            @Query("hist") Integer points,
            @Query("forc") Integer forecast,
            @Query("step") Integer backForecast,
            @Query("l") Integer frameDelay,
            @Query("type") String kind,
            @Query("nc") Integer hideClock,
            @Query("nt") Integer hideTime,
            @Query("teller") Integer showLegend,
            @Query("w") Integer width
    );

    /**
     * Retrieves the weather forecast for the given location ID.
     *
     * @param locationId The unique ID of the location for which to retrieve the forecast.
     * @return The hourly forecasts for the location with the given ID.
     */
    @PostProcess(ForecastHourlyPostProcessor.class)
    @GET("/data/forecast/1.1/all/{id}")
    Call<ForecastHourly> getForecastHourly(@Path("id") long locationId);

    /**
     * Sends the app's version name as the version query parameter. A null version drops the
     * parameter from the request.
     */
    @GET("/data/app/1.0/init/android")
    Call<Init> getInit(@Query("version") String appVersionName);

    /**
     * Gets the closest weather station using the latitude and longitude
     *
     * @param latitude  the latitude
     * @param longitude the longitude
     * @return the closest weather station.
     */
    @GET("/data/actual/1.0/weatherstation")
    Call<WeatherStation> getClosestWeatherStation(@Query("lat") double latitude, @Query("lon") double longitude);

    /**
     * Retrieves all weather stations.
     *
     * @return The weather stations
     */
    @PostProcess(WeatherStationsPostProcessor.class)
    @GET("/data/actual/1.0/weatherstation/all")
    Call<WeatherStations> getAllWeatherStations();

    /**
     * Gets the location using the latitude and longitude.
     *
     * @param latitude  the latitude to find the location for
     * @param longitude the longitude to find the location for
     * @return a call returning the Location
     */
    @GET("/data/location/1.1/geo")
    Call<Location> getLocation(@Query("lat") double latitude, @Query("lon") double longitude);

    /**
     * Gets a weather report for one specific station
     *
     * @param stationId the id of the station
     * @return a call
     */
    @GET("/data/actual/1.0/weatherstation/{id}")
    Call<WeatherStation> getWeatherStationById(@Path("id") String stationId);

    /**
     * Search locations by matching text in the location name.
     *
     * @param searchTerm the term to search for
     * @return list of Locations matching the searchterm
     */
    @GET("data/location/1.1/search")
    Call<List<Location>> searchLocation(@Query("query") String searchTerm);

    /**
     * Retrieves the weather report for the given country.
     *
     * @param countryCode The country code used for filtering by country.
     * @return The WeatherReport object.
     */
    @GET("/data/content/1.1/weatherreport/{country}")
    Call<WeatherReport> getWeatherReport(@Path("country") String countryCode);

    /**
     * Retrieves a weather report for the given location.
     *
     * @param locationId The id of the location to use when filtering weather notices.
     * @return The WeatherReport object.
     */
    @GET("/data/forecast/1.1/weatherreport/{locationId}")
    Call<WeatherReport> getForeignWeatherReport(@Path("locationId") long locationId);

    /**
     * Returns a list of video links
     *
     * @return List with video links
     */
    @GET("/data/content/1.0/videos")
    Call<List<Video>> getVideoOverview();
}
