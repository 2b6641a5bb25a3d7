package com.elletec.networklayer.api;

import com.elletec.networklayer.pojo.rtl.JWToken;

import retrofit2.http.GET;
import rx.Observable;

/**
 * The web API that signs in this installation: each request carries its id (JwTokenInterceptor).
 */
public interface RTLXLApi {
    @GET("jwt")
    Observable<JWToken> getJwToken();
}
