/*
 * Retrofit interface for a user profile keyed by user ID, where every call returns the resulting
 * UserProfile as an Observable. GET reads the profile. The POSTs to the same path differ only in
 * what they send: a whole profile, an alert location, or target-key query parameters.
 */
package nl.elletec.buienradar.net;

import io.reactivex.Observable;

import nl.elletec.buienradar.pojo.api.AlertLocation;
import nl.elletec.buienradar.pojo.api.UserProfile;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    @GET("/{userId}")
    Observable<UserProfile> getUserProfile(@Path("userId") String userId);

    @POST("/{userId}")
    Observable<UserProfile> updateUserProfile(@Path("userId") String userId, @Body UserProfile userProfile);

    @POST("/{userId}")
    Observable<UserProfile> setNotify(@Path("userId") String userId, @Query("targetkey") String targetKey, @Query("notify") boolean notify);

    @POST("/{userId}")
    Observable<UserProfile> addTarget(@Path("userId") String userId, @Query("targetkey") String targetKey, @Query("targettype") String targetType);

    @POST("/{userId}")
    Observable<UserProfile> addAlertLocation(@Path("userId") String userId, @Body AlertLocation alertLocation);

    /**
     * The only call aimed at a sub-path; it switches rain alerts on or off for one location of the
     * user.
     */
    @POST("/{userId}/{locationId}/rainalert")
    Observable<UserProfile> saveRainAlertActive(@Path("userId") String userId, @Path("locationId") String locationId, @Query("active") boolean active);
}
