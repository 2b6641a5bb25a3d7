package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker;

public final class ForecastWidgetScheduler {
    /**
     * A periodic request that needs a connected network, enqueued under a fixed unique name.
     */
    public static void enqueuePeriodicWork(Context context) {
        LinkedHashSet triggers = new LinkedHashSet();
        NetworkRequirement networkRequirement = new NetworkRequirement(null);
        Set triggerSet = CollectionUtil.toSet(triggers);
        NetworkKind networkType = NetworkKind.CONNECTED;
        WorkConstraints constraints = new WorkConstraints(networkRequirement, networkType, false, false, true, false, -1L, -1L, triggerSet);
        PeriodicRequest request = (PeriodicRequest) ((PeriodicRequestBuilder) new PeriodicRequestBuilder(ForecastWidgetUpdateWorker.class, 15L).setConstraints(constraints)).build();
        WorkScheduler workManager = WorkScheduler.getInstance(context);
        // KEEP leaves an existing schedule with this name in place instead of restarting it.
        workManager.enqueueUniquePeriodicWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET", PeriodicPolicy.KEEP, request);
    }

    public static void enqueueOneTimeWork(Context context) {
        WorkBuilderBase requestBuilder = new OneTimeRequestBuilder(ForecastWidgetUpdateWorker.class);
        LinkedHashSet triggers = new LinkedHashSet();
        NetworkRequirement networkRequirement = new NetworkRequirement(null);
        Set triggerSet = CollectionUtil.toSet(triggers);
        NetworkKind networkType = NetworkKind.CONNECTED;
        OneTimeRequest workRequest = (OneTimeRequest) ((OneTimeRequestBuilder) requestBuilder.setConstraints(new WorkConstraints(networkRequirement, networkType, false, false, false, false, -1L, -1L, triggerSet))).build();
        WorkSchedulerBase workManager = WorkScheduler.getInstance(context);
        // REPLACE swaps any pending run with this name for the new one; the name differs from the
        // periodic one, so the two do not affect each other.
        workManager.enqueueUniqueWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET_ONE_TIME", OneTimePolicy.REPLACE, workRequest);
    }
}
