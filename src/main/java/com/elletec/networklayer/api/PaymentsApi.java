/*
 * ApiProvider builds this on the backend's fixed URL. Both calls emit a whole Retrofit Response,
 * so a non-2xx status arrives as a value with its code rather than as an Observable error.
 */
package com.elletec.networklayer.api;

import com.elletec.networklayer.pojo.rtl.LinkIapRequestBody;
import com.elletec.networklayer.pojo.rtl.PaymentResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Links store purchases to the account and cancels subscriptions; each call is signed with the
 * account's uid, signature and timestamp headers.
 */
public interface PaymentsApi {
    /**
     * The shared Gson converter turns the request body into JSON, and Retrofit sends the long
     * timestamp as its decimal text in the header.
     */
    @POST("payments/iap")
    Observable<Response<PaymentResponse>> linkPurchase(@Header("x-gigya-uid") String uid,
                                                       @Header("x-gigya-sig") String signature,
                                                       @Header("x-gigya-ts") long timestamp,
                                                       @Body LinkIapRequestBody requestBody);

    /**
     * The body is Void, so only the status code of the Response shows how the cancellation went.
     */
    @DELETE("payments/subscription")
    Observable<Response<Void>> cancelSubscription(@Header("x-gigya-uid") String uid,
                                                  @Header("x-gigya-sig") String signature,
                                                  @Header("x-gigya-ts") long timestamp);
}
