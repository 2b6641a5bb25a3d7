/*
 * Builds BackgroundLocationDataRepository objects for Dagger from two providers, one for the
 * location intelligence service and one for the notification service. Dagger calls create once to
 * wrap the providers, then calls get each time it needs a repository. Get pulls values from both
 * providers and hands them to newInstance, which calls the constructor.
 */
package nl.elletec.buienradar.data.components.li;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.notifications.NotificationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundLocationDataRepository_Factory implements Factory<BackgroundLocationDataRepository> {
  private final Provider<LocationIntelligenceService> locationIntelligenceServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public BackgroundLocationDataRepository_Factory(
      Provider<LocationIntelligenceService> locationIntelligenceServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.locationIntelligenceServiceProvider = locationIntelligenceServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  // Keeps no instance. Every call resolves both providers and builds a new repository, resolving
  // the location intelligence service first because Java evaluates arguments left to right.
  @Override
  public BackgroundLocationDataRepository get() {
    return newInstance(locationIntelligenceServiceProvider.get(), notificationServiceProvider.get());
  }

  public static BackgroundLocationDataRepository_Factory create(
      Provider<LocationIntelligenceService> locationIntelligenceServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new BackgroundLocationDataRepository_Factory(locationIntelligenceServiceProvider, notificationServiceProvider);
  }

  // Builds the repository directly from ready dependencies, without going through the providers.
  public static BackgroundLocationDataRepository newInstance(
      LocationIntelligenceService locationIntelligenceService,
      NotificationService notificationService) {
    return new BackgroundLocationDataRepository(locationIntelligenceService, notificationService);
  }
}
