package nl.elletec.buienradar.net;

import nl.elletec.buienradar.pojo.api.GraphData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Latitude and longitude are sent as decimal query values. A null type leaves the type parameter
 * out.
 */
public interface GraphApi {
    /**
     * Forecast chart data in json format.
     *
     * @param latitude  the latitude of the location we want to have a prediction for
     * @param longitude the longitude of the location we want to have a prediction for
     * @param type      the type of graph data
     */
    @GET("/forecast/json/")
    Call<GraphData> getForecastGraph(@Query("lat") double latitude, @Query("lon") double longitude, @Query("type") String type);
}
