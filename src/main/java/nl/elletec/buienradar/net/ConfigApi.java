/*
 * Retrofit interface fetching the app's remote configuration as an RxJava Observable.
 */
package nl.elletec.buienradar.net;

import io.reactivex.Observable;

import nl.elletec.buienradar.pojo.api.Config;

import retrofit2.http.GET;

public interface ConfigApi {

    @GET("/api/config/v1/Buienradar")
    Observable<Config> getConfig();

}
