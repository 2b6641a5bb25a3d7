/*
 * Declares the card and banner requests that ApiProvider builds on the config's ConnectCardUrl.
 * Each request runs when its RxJava Observable is subscribed.
 */
package com.elletec.networklayer.api;

import com.elletec.networklayer.pojo.rtl.Banner;
import com.elletec.networklayer.pojo.rtl.CommunicationItem;
import com.elletec.networklayer.pojo.rtl.ConnectItem;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The connect cards, communication cards and banners, under the config's ConnectCardUrl.
 */
public interface ConnectApi {
    @GET("connectcards")
    Observable<ConnectItem[]> connectCards();

    /**
     * Cards arrive as arrays and banners as a List, and the shared Gson converter parses both.
     */
    @GET("communicationcards")
    Observable<CommunicationItem[]> communicationCards(@Query("version") String appVersion);

    @GET("banners")
    Observable<List<Banner>> banners(@Query("version") String version);
}
