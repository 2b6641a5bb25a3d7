/*
 * Builds HasNotificationPermission objects for a dependency graph: a
 * NotificationPermissionRepository provider is captured at construction, and each get() call pulls
 * a repository from it and hands it to the constructor through newInstance.
 */
package nl.elletec.buienradar.domain.permission.notification.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.notification.repository.NotificationPermissionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasNotificationPermission_Factory implements Factory<HasNotificationPermission> {
  // Held unresolved; get() asks it for a repository on every call, so whether instances are shared
  // depends on that provider's own binding.
  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  public HasNotificationPermission_Factory(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
  }

  @Override
  public HasNotificationPermission get() {
    // A new use case is built per call, and an exception from the provider propagates so that no
    // instance results.
    return newInstance(notificationPermissionRepositoryProvider.get());
  }

  public static HasNotificationPermission_Factory create(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    return new HasNotificationPermission_Factory(notificationPermissionRepositoryProvider);
  }

  public static HasNotificationPermission newInstance(
      NotificationPermissionRepository notificationPermissionRepository) {
    return new HasNotificationPermission(notificationPermissionRepository);
  }
}
