/*
 * On a location result, hands the result to the provider, then calls d on its fused client with
 * this callback, then passes the continuation and Boolean.TRUE to ResultDispatcher.c0, in that
 * order.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

public final class LocationCallbackImpl extends fq5 {
    public final LocationProvider fusedClient;
    public final pc1 continuation;

    public LocationCallbackImpl(LocationProvider locationProvider, pc1 continuation) {
        fusedClient = locationProvider;
        this.continuation = continuation;
    }

    @Override
    public final void a(LocationResult locationResult) {
        fusedClient.handleLocationResult(locationResult);
        fusedClient.getFusedLocationClient().d(this);
        ResultDispatcher.c0(continuation, Boolean.TRUE);
    }
}
