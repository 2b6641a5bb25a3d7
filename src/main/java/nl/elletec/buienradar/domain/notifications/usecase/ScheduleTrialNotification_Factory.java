/*
 * Builds ScheduleTrialNotification use cases for Dagger from a NotificationRepository provider.
 * Construction only stores the provider. get() asks the provider for a repository and hands it to
 * newInstance, which calls the constructor, so each get() gives a fresh object.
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
public final class ScheduleTrialNotification_Factory implements Factory<ScheduleTrialNotification> {
  private final Provider<NotificationRepository> repositoryProvider;

  public ScheduleTrialNotification_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleTrialNotification get() {
    return newInstance(repositoryProvider.get());
  }

  // Static entry point with the same effect as the constructor. A null provider is accepted here
  // and fails only later, with a NullPointerException in get().
  public static ScheduleTrialNotification_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new ScheduleTrialNotification_Factory(repositoryProvider);
  }

  public static ScheduleTrialNotification newInstance(NotificationRepository repository) {
    return new ScheduleTrialNotification(repository);
  }
}
