/*
 * A Retrofit interface with one call, which fetches the Config. ApiProvider binds it to the fixed
 * config host, so it needs no Config to be built, unlike the APIs whose base URLs come from a
 * Config.
 */
package com.elletec.networklayer.api;

import com.elletec.networklayer.pojo.rtl.Config;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's Config for this kind of device and app version.
 */
public interface BackendConfigApi {
    /**
     * Each argument becomes a query parameter on this relative path, and Retrofit leaves out any
     * parameter whose argument is null.
     */
    @GET("GetConfig/")
    Observable<Config> getConfiguration(@Query("type") String deviceType,
                                        @Query("manufacturer") String manufacturer,
                                        @Query("model") String deviceModel,
                                        @Query("os") String androidVersion,
                                        @Query("app") String appName,
                                        @Query("version") String appVersion);
}
