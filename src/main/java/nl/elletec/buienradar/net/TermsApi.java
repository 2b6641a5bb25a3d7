/*
 * Retrofit interface for terms approval. The path is built from the app and policy version, and
 * the advertising and local IDs are sent as query parameters. GET reads the approval state and
 * POST accepts the terms; both return TermsInfo as an RxJava Observable.
 */
package nl.elletec.buienradar.net;

import io.reactivex.Observable;

import nl.elletec.buienradar.pojo.api.TermsInfo;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TermsApi {
    @GET("/v2/approval/{app}/{version}/")
    Observable<TermsInfo> getTermsInfo(@Path("app") String appIndex,
                                       @Path("version") String policyVersion,
                                       @Query("advertisingId") String userGuid,
                                       @Query("localId") String hardwareId);

    /**
     * Uses the same URL and parameters as getTermsInfo; only the HTTP method differs.
     */
    @POST("/v2/approval/{app}/{version}/")
    Observable<TermsInfo> acceptTerms(@Path("app") String appIndex,
                                      @Path("version") String policyVersion,
                                      @Query("advertisingId") String userGuid,
                                      @Query("localId") String hardwareId);
}
