package nl.elletec.buienradar.net;

import io.reactivex.Observable;
import io.reactivex.Single;

import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.RadarImage;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Api with RxJava bindings.
 */
public interface RxBuienradarApi {

    /**
     * Gets the location using the latitude and longitude.
     *
     * @param latitude  the latitude to find the location for
     * @param longitude the longitude to find the location for
     * @return an observable emitting the Location
     */
    @GET("/data/location/1.1/geo")
    Observable<Location> getLocation(@Query("lat") double latitude,
                                     @Query("lon") double longitude);


    /**
     * Retrieves a single Location for the given location ID.
     *
     * @param locationId The unique ID of the location.
     * @return The Location for the given ID.
     */
    @GET("/data/location/1.1/{locationId}")
    Observable<Location> getLocationById(@Path("locationId") long locationId);


    /**
     * Retrieves a list of all radar images on the server matching the input parameters.
     */
    @GET("/image/1.0/{imagetype}/json?ext=png")
    Single<RadarImage> getRadarImage(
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
}
