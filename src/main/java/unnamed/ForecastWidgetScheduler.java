package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker;

public final class ForecastWidgetScheduler {
    /**
     * A periodic request that needs a connected network, enqueued under a fixed unique name.
     */
    public static void enqueuePeriodicWork(Context context) {
        NetworkType networkType = NetworkType.CONNECTED;
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ForecastWidgetUpdateWorker.class, 15L, TimeUnit.MINUTES).setConstraints(constraints).build();
        WorkManager workManager = WorkManager.getInstance(context);
        // KEEP leaves an existing schedule with this name in place instead of restarting it.
        workManager.enqueueUniquePeriodicWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static void enqueueOneTimeWork(Context context) {
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ForecastWidgetUpdateWorker.class);
        NetworkType networkType = NetworkType.CONNECTED;
        OneTimeWorkRequest workRequest = requestBuilder.setConstraints(new Constraints.Builder().setRequiredNetworkType(networkType).build()).build();
        WorkManager workManager = WorkManager.getInstance(context);
        // REPLACE swaps any pending run with this name for the new one; the name differs from the
        // periodic one, so the two do not affect each other.
        workManager.enqueueUniqueWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET_ONE_TIME", ExistingWorkPolicy.REPLACE, workRequest);
    }
}
