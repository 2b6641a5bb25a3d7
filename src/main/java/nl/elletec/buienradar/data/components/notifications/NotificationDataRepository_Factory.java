/*
 * Builds NotificationDataRepository objects from a Context and a NotificationService. The factory
 * stores a provider for each. Each get() reads both providers and hands the results to
 * newInstance, which calls the repository constructor with the context first and the service
 * second. create and newInstance are static entry points, one starting from providers and one from
 * ready objects.
 */
package nl.elletec.buienradar.data.components.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDataRepository_Factory implements Factory<NotificationDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public NotificationDataRepository_Factory(Provider<Context> contextProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.contextProvider = contextProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationDataRepository get() {
    // Both providers are queried each time, so every call yields a new repository object.
    return newInstance(contextProvider.get(), notificationServiceProvider.get());
  }

  public static NotificationDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new NotificationDataRepository_Factory(contextProvider, notificationServiceProvider);
  }

  public static NotificationDataRepository newInstance(Context context,
      NotificationService notificationService) {
    return new NotificationDataRepository(context, notificationService);
  }
}
