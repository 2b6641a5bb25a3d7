/*
 * Implements the worker's assisted factory by delegating to
 * OneTimeNotificationScheduleWorker_Factory. The Context and WorkerParameters come from the caller
 * at run time. The delegate adds the dependencies that are injected. The two static methods wrap
 * one new implementation object in an InstanceFactory, so that object can be injected wherever the
 * assisted factory is requested.
 */
package nl.elletec.buienradar.data.components.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OneTimeNotificationScheduleWorker_AssistedFactory_Impl implements OneTimeNotificationScheduleWorker_AssistedFactory {
  private final OneTimeNotificationScheduleWorker_Factory delegateFactory;

  OneTimeNotificationScheduleWorker_AssistedFactory_Impl(
      OneTimeNotificationScheduleWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OneTimeNotificationScheduleWorker create(Context context, WorkerParameters parameters) {
    // Forwards the run-time arguments unchanged. The delegate reads its own providers for the
    // remaining constructor arguments.
    return delegateFactory.get(context, parameters);
  }

  // InstanceFactory.create returns a provider that hands back this single implementation object on
  // every get(), without building another.
  public static javax.inject.Provider<OneTimeNotificationScheduleWorker_AssistedFactory> create(
      OneTimeNotificationScheduleWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OneTimeNotificationScheduleWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same wrapping as create, but the return type is dagger.internal.Provider rather than
  // javax.inject.Provider.
  public static Provider<OneTimeNotificationScheduleWorker_AssistedFactory> createFactoryProvider(
      OneTimeNotificationScheduleWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OneTimeNotificationScheduleWorker_AssistedFactory_Impl(delegateFactory));
  }
}
