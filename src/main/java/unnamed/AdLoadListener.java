/*
 * Callback that receives either a loaded ad object or a failure response.
 */
package unnamed;

public interface AdLoadListener {
    void onAdFailedToLoad(ApiErrorResponse error);

    void onAdLoaded(Object obj);
}
