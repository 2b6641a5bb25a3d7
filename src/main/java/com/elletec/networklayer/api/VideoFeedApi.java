package com.elletec.networklayer.api;

import com.elletec.networklayer.pojo.rtl.Response;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * An abstract's episodes page by page, and its seasons, under the config's channelconBaseURL.
 */
public interface VideoFeedApi {
    @GET("abstract")
    Call<Response> getAbstract(@Query("pg") int page, @Query("ak") String abstractKey, @Query("fltr") String filter);

    @GET("seasons")
    Call<Response> getSeasons(@Query("ak") String abstractKey);
}
