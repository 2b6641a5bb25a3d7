/*
 * Builds OneTimeNotificationScheduleWorker objects from two kinds of input. The Context and
 * WorkerParameters are supplied per call. A ToggleConfig and a NotificationActivityProvider come
 * from stored providers. The class does not implement Factory, because its get() needs those two
 * run-time arguments, which no injected provider can supply. The assisted-factory implementation
 * calls get() each time a worker is requested.
 */
package nl.elletec.buienradar.data.components.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OneTimeNotificationScheduleWorker_Factory {
  // Read afresh on every get(), together with the activity provider.
  private final Provider<ToggleConfig> toggleConfigProvider;

  private final Provider<NotificationActivityProvider> activityProvider;

  public OneTimeNotificationScheduleWorker_Factory(Provider<ToggleConfig> toggleConfigProvider,
      Provider<NotificationActivityProvider> activityProvider) {
    this.toggleConfigProvider = toggleConfigProvider;
    this.activityProvider = activityProvider;
  }

  public OneTimeNotificationScheduleWorker get(Context context, WorkerParameters params) {
    // Puts the run-time arguments first and the injected ones after, matching the worker
    // constructor's parameter order: context, params, toggle config, activity provider.
    return newInstance(context, params, toggleConfigProvider.get(), activityProvider.get());
  }

  public static OneTimeNotificationScheduleWorker_Factory create(
      Provider<ToggleConfig> toggleConfigProvider,
      Provider<NotificationActivityProvider> activityProvider) {
    return new OneTimeNotificationScheduleWorker_Factory(toggleConfigProvider, activityProvider);
  }

  // Takes every dependency ready-made and calls the constructor directly, with no providers
  // involved.
  public static OneTimeNotificationScheduleWorker newInstance(Context context,
      WorkerParameters params, ToggleConfig toggleConfig, NotificationActivityProvider activity) {
    return new OneTimeNotificationScheduleWorker(context, params, toggleConfig, activity);
  }
}
