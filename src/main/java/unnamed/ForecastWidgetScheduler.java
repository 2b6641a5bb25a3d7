/*
 * Schedules the forecast widget update worker through WorkManager, with both requests needing a
 * connected network. The periodic request uses KEEP, so calling it again leaves an existing
 * schedule untouched. The one-time request uses REPLACE, so a new call supersedes a pending one.
 * The two use different unique names and never replace each other.
 */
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
    public static void enqueuePeriodicWork(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // Fifteen minutes is WorkManager's minimum periodic interval.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ForecastWidgetUpdateWorker.class, 15L, TimeUnit.MINUTES).setConstraints(constraints).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static void enqueueOneTimeWork(Context context) {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ForecastWidgetUpdateWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();
        // REPLACE cancels any queued or running one-time update under this name before enqueuing
        // the new one.
        WorkManager.getInstance(context).enqueueUniqueWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET_ONE_TIME", ExistingWorkPolicy.REPLACE, workRequest);
    }
}
