/*
 * Both entry points build a request for the same worker class under the same network constraint.
 * They differ in how WorkManager treats a repeated call: the periodic request leaves an existing
 * schedule alone, while each one-time request supersedes the previous one. Both methods are static
 * and need only a Context.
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

import nl.elletec.buienradar.ui.widget.graph.GraphWidgetUpdateWorker;

/**
 * Schedules GraphWidgetUpdateWorker on a connected network: a periodic run under the unique name that
 * GraphWidgetProvider cancels, and one-time runs under their own name.
 */
public final class GraphWidgetUpdateWorkerCompanion {
    private static final String PERIODIC_WORK = "SYNC_LATEST_GRAPH_WIDGET";

    /**
     * A fresh Constraints is built on each call; the worker waits until any connected network is
     * available.
     */
    private static Constraints constraints() {
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }

    public static void schedulePeriodicUpdate(Context context) {
        // Fifteen minutes is WorkManager's smallest periodic interval; the system picks the moment
        // within each interval.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(GraphWidgetUpdateWorker.class, 15L, TimeUnit.MINUTES)
                .setConstraints(constraints()).build();
        // KEEP drops this request when work under the name already exists, so repeated calls do
        // not restart the schedule.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(PERIODIC_WORK, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static void enqueueUpdate(Context context) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GraphWidgetUpdateWorker.class)
                .setConstraints(constraints()).build();
        // The suffixed name keeps one-time work apart from the periodic work. REPLACE cancels an
        // earlier one-time run that is still queued or running.
        WorkManager.getInstance(context).enqueueUniqueWork(PERIODIC_WORK + "_ONE_TIME", ExistingWorkPolicy.REPLACE, request);
    }
}
