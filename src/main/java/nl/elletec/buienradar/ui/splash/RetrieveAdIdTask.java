/*
 * Fetches the Google Play advertising id off the main thread. Back on the main thread, it stores
 * the id and the limit-ad-tracking flag in the application, then tells the listener it is done.
 * The listener is called whether or not an id was obtained, so the caller can go on in either
 * case.
 */
package nl.elletec.buienradar.ui.splash;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import nl.elletec.buienradar.BuienradarApplication;

public class RetrieveAdIdTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {

    private final Context context;
    private final OnAdIdRetrievedListener listener;

    public RetrieveAdIdTask(Context context, OnAdIdRetrievedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected AdvertisingIdClient.Info doInBackground(Void... params) {
        // A null context, a failed lookup or missing Play services all end in a null result.
        if (context != null) {
            try {
                return AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (IOException | GooglePlayServicesNotAvailableException e) {
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(AdvertisingIdClient.Info adInfo) {
        // A null result means no id was retrieved, and the application's stored id is then left as
        // it is.
        if (adInfo != null) {
            BuienradarApplication.getInstance().setAdId(adInfo.getId(), adInfo.isLimitAdTrackingEnabled());
        }
        listener.onAdIdRetrieved();
    }

    public interface OnAdIdRetrievedListener {
        void onAdIdRetrieved();
    }
}
