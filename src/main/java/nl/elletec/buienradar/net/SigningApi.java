/*
 * Retrofit interface that sends a key to the backend's Android validation endpoint and returns a
 * ValidateResult.
 */
package nl.elletec.buienradar.net;

import nl.elletec.buienradar.pojo.api.ValidateResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SigningApi {

    @GET("/data/app/1.0/validate/android/{key}")
    Call<ValidateResult> validate(@Path("key") String key);
}
