/*
 * ApiProvider builds this on the config's cloudURL. Unlike the Observable APIs, it returns a
 * Retrofit Call, which the caller executes or enqueues itself.
 */
package com.elletec.networklayer.api;

import com.elletec.networklayer.pojo.rtl.Response;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A user's video lists, under the config's cloudURL.
 */
public interface MyRtlCloudApi {
    @GET("users/{rtlId}/videolist")
    Call<Response> getExtendedVideoList(@Path("rtlId") String rtlId, @Query("key") String key, @Query("channel") String channel);
}
