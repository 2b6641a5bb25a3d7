/*
 * ApiProvider builds this on the config's TermsUrl, with an interceptor that adds the app-version
 * header. The overloads without advertisingId never send that parameter. The others leave it out
 * only when it is null.
 */
package com.elletec.networklayer.api;

import com.elletec.networklayer.pojo.rtl.GigyaTerms;
import com.elletec.networklayer.pojo.rtl.TermsInfo;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Which terms a device or user has accepted, under the config's TermsUrl.
 */
public interface TermsApi {
    @GET("terms")
    Observable<TermsInfo> getTermsInfo(@Query("localId") String localId, @Query("advertisingId") String advertisingId, @Query("rtlId") String rtlId);

    @GET("terms")
    Observable<TermsInfo> getTermsInfo(@Query("localId") String localId, @Query("rtlId") String rtlId);

    /**
     * This is a POST with no body, so the ids travel only in the query string, as in the lookups.
     */
    @POST("terms")
    Observable<TermsInfo> updateTermsInfo(@Query("localId") String localId, @Query("advertisingId") String advertisingId, @Query("rtlId") String rtlId);

    @POST("terms")
    Observable<TermsInfo> updateTermsInfo(@Query("localId") String localId, @Query("rtlId") String rtlId);

    @GET("terms/gigya")
    Observable<GigyaTerms> getGigyaTermsInfo();
}
