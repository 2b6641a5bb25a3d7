/*
 * Retrofit interface that POSTs tracked location data as the request body and expects no response
 * content.
 */
package nl.elletec.buienradar.net;

import nl.elletec.buienradar.pojo.api.TrackedLocationData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocationApi {

    @POST("/api/Publication")
    Call<Void> sendLocation(@Body TrackedLocationData trackedLocation);
}
