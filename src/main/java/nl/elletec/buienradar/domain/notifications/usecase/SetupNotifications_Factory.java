/*
 * Produces SetupNotifications instances on demand for Dagger, wiring in a NotificationRepository
 * taken from the stored provider on each get(). newInstance does the bare construction, and code
 * that already holds a repository can call it directly, skipping the provider.
 */
package nl.elletec.buienradar.domain.notifications.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.notifications.NotificationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
})
public final class SetupNotifications_Factory implements Factory<SetupNotifications> {
  private final Provider<NotificationRepository> repositoryProvider;

  public SetupNotifications_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No instance is kept between calls, so two get() calls return two distinct SetupNotifications
  // objects.
  @Override
  public SetupNotifications get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetupNotifications_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new SetupNotifications_Factory(repositoryProvider);
  }

  public static SetupNotifications newInstance(NotificationRepository repository) {
    return new SetupNotifications(repository);
  }
}
