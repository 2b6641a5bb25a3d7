/*
 * ApiProvider builds this on the backend's fixed URL, and every call returns an RxJava Observable
 * that runs the request when it is subscribed.
 */
package com.elletec.networklayer.api;

import com.elletec.networklayer.pojo.rtl.LabelResponse;
import com.elletec.networklayer.pojo.rtl.Manifest;
import com.elletec.networklayer.pojo.rtl.MaterialResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Tracking labels, a video's material and its stream manifest.
 */
public interface XlApi {
    @GET("labels")
    Observable<LabelResponse> getComscoreLabels();

    /**
     * Retrofit URL-encodes path values, so a key that contains a slash stays a single path
     * segment.
     */
    @GET("labels/{abstractKey}")
    Observable<LabelResponse> getComscoreLabels(@Path("abstractKey") String abstractKey);

    @GET("labels/{abstractKey}/{seasonKey}")
    Observable<LabelResponse> getComscoreLabels(@Path("abstractKey") String abstractKey, @Path("seasonKey") String seasonKey);

    @GET("labels/video/{uuid}")
    Observable<LabelResponse> getComscoreLabelsFromUuid(@Path("uuid") String uuid);

    /**
     * The Response wrapper lets a caller read the HTTP status, for example for a missing material,
     * instead of receiving only an error.
     */
    @GET("material/{uuid}")
    Observable<Response<MaterialResponse>> getUuidMaterial(@Path("uuid") String uuid, @Query("model") String model);

    @GET
    Observable<Manifest> getManifestUrl(@Url String url);
}
