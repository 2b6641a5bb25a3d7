/*
 * Turns a RolloutAssignments list into FrameCounter records and stores them in the controller's
 * rollout state. When the state reports a change, it submits a task with the current rollouts to
 * the controller's worker. Updating the state and reading its rollouts happen while holding the
 * lock on the state object, so concurrent calls apply one at a time. A debug line is then logged.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class RolloutStateUpdater {
    public final CrashlyticsController controller;

    public RolloutStateUpdater(CrashlyticsController controller) {
        this.controller = controller;
    }

    public final void updateRolloutAssignments(RolloutAssignments assignments) {
        RolloutState rolloutState;
        CrashlyticsController crashlyticsController = this.controller;
        Iterable<RolloutItem> rolloutAssignments = assignments.items;
        // Presizes the list through CollectionUtils2, with 10 as the default.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rolloutAssignments, 10));

        for (RolloutItem rolloutItem : rolloutAssignments) {
            String rolloutId = ((RolloutData) rolloutItem).rolloutId;
            String variantId = ((RolloutData) rolloutItem).variantId;
            String parameterKey = ((RolloutData) rolloutItem).parameterKey;
            long templateVersion = ((RolloutData) rolloutItem).templateVersion;
            String parameterValue = ((RolloutData) rolloutItem).parameterValue;
            MultiDelegate multiDelegate = RolloutConfig.INSTANCE;
            // Values longer than 256 characters are cut to their first 256; a 300-character value
            // keeps characters 0 to 255.
            if (parameterValue.length() > 256) {
                parameterValue = parameterValue.substring(0, 256);
            }
            arrayList.add(new FrameCounter(rolloutId, parameterKey, parameterValue, variantId, templateVersion));
        }

        rolloutState = (RolloutState) crashlyticsController.rolloutState;
        synchronized (rolloutState) {
            // A task is submitted only when update reports a change, and it carries the rollouts
            // list read under the same lock.
            if (((RolloutState) crashlyticsController.rolloutState).update(arrayList)) {
                List rollouts = ((RolloutState) crashlyticsController.rolloutState).getRollouts();
                ((TaskExecutor) ((Workers) crashlyticsController.workers).worker)
                        .submit(new DispatchRunnable(16, crashlyticsController, rollouts));
            }
        }

        // Logs whether or not the state changed, as long as the FirebaseCrashlytics tag is
        // loggable at DEBUG (3).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
