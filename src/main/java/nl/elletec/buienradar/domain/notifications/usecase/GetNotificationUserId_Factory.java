/*
 * Supplies GetNotificationUserId objects to Dagger: the factory keeps a provider of
 * NotificationRepository, and on each get() it pulls a repository from that provider and passes it
 * to the constructor through newInstance. Nothing is cached, so every get() call yields a new
 * use-case object.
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
public final class GetNotificationUserId_Factory implements Factory<GetNotificationUserId> {
  // Resolved only when get() runs, not at construction, so the repository's binding does not need
  // to be ready when this factory is created.
  private final Provider<NotificationRepository> repositoryProvider;

  public GetNotificationUserId_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationUserId get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationUserId_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new GetNotificationUserId_Factory(repositoryProvider);
  }

  public static GetNotificationUserId newInstance(NotificationRepository repository) {
    return new GetNotificationUserId(repository);
  }
}
