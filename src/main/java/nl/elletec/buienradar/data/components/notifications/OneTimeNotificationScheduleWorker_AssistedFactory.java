/*
 * Declares the assisted factory that builds a OneTimeNotificationScheduleWorker from a Context and
 * WorkerParameters given at run time.
 */
package nl.elletec.buienradar.data.components.notifications;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface OneTimeNotificationScheduleWorker_AssistedFactory extends WorkerAssistedFactory<OneTimeNotificationScheduleWorker> {
}
