/*
 * Looks up the advertising ID info on an AsyncTask worker thread and hands the outcome to the
 * subclass's onSuccess or onError on the main thread. doInBackground wraps the info or the caught
 * Play services exception in an AsyncResult, and onPostExecute unwraps it, so subclasses supply
 * only the two Callback methods.
 */
package com.elletec.networklayer.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.elletec.networklayer.async.Callback;

import java.io.IOException;

import timber.log.Timber;

public abstract class RetrieveAdIdTask extends AsyncTask<Void, Void, AsyncResult<AdvertisingIdClient.Info>>
    implements Callback<AdvertisingIdClient.Info> {

    private Context context;

    public RetrieveAdIdTask(Context context) {
        // Keeps only the application context, so a passed Activity is not referenced while the
        // task runs.
        this.context = context.getApplicationContext();
    }

    @Override
    protected AsyncResult<AdvertisingIdClient.Info> doInBackground(Void... params) {

        // in een try-catch vanwege diverse exceptions die het Google Play services framework kan gooien
        AsyncResult<AdvertisingIdClient.Info> result;
        // The three listed exceptions each become an error result; any other exception is not
        // caught here.
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            result = AsyncResult.onSuccess(info);

        } catch (GooglePlayServicesNotAvailableException e) {
            // Google Play services is not available entirely.
            Timber.w(e, "Google Play services is not available.");
            result = AsyncResult.onError(e);

        } catch (IOException e) {
            // Unrecoverable error connecting to Google Play services.
            Timber.w(e, "Unrecoverable error connecting to Google Play services.");
            result = AsyncResult.onError(e);

        } catch (GooglePlayServicesRepairableException e) {
            // Google Play services is not available, but can be fixed.
            Timber.e(e, "Google Play services is not available, but can be fixed.");
            result = AsyncResult.onError(e);
        }
        return result;
    }

    @Override
    protected void onPostExecute (AsyncResult<AdvertisingIdClient.Info> result) {
        // Runs on the main thread and picks the callback by whether the result holds an error.
        if (result.isSuccessful()) {
            onSuccess(result.getData());
        } else {
            onError(result.getError());
        }
    }
}
