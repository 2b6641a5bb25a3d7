/*
 * Supplies RequestNotificationPermission objects: create or the constructor stores a
 * NotificationPermissionRepository provider, get() resolves it, and newInstance passes the
 * repository straight to the use case constructor.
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
public final class RequestNotificationPermission_Factory implements Factory<RequestNotificationPermission> {
  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  public RequestNotificationPermission_Factory(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
  }

  @Override
  public RequestNotificationPermission get() {
    // Each call resolves the provider again and returns a fresh RequestNotificationPermission,
    // since no scope is declared on this factory.
    return newInstance(notificationPermissionRepositoryProvider.get());
  }

  public static RequestNotificationPermission_Factory create(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    return new RequestNotificationPermission_Factory(notificationPermissionRepositoryProvider);
  }

  // Lets callers that already hold a repository skip the provider; no null check is made, so a
  // null argument reaches the constructor unchanged.
  public static RequestNotificationPermission newInstance(
      NotificationPermissionRepository notificationPermissionRepository) {
    return new RequestNotificationPermission(notificationPermissionRepository);
  }
}
