/*
 * Registers the worker's assisted factory in the singleton component's map of worker factories,
 * keyed by a string.
 */
package nl.elletec.buienradar.data.components.notifications;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OneTimeNotificationScheduleWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface OneTimeNotificationScheduleWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.elletec.buienradar.data.components.notifications.OneTimeNotificationScheduleWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      OneTimeNotificationScheduleWorker_AssistedFactory factory);
}
