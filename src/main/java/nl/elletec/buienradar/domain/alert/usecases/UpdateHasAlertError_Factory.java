/*
 * Assembles UpdateHasAlertError for Dagger from the foreground and background GPS permission
 * checks, the push-permission check and the AlertRepository. The four providers are kept from
 * construction and resolved together in get(), which passes them to newInstance in the
 * constructor's order. The result is one of the two constructor inputs of AddDefaultAlert, next to
 * UpsertAlert.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.repository.AlertRepository;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateHasAlertError_Factory implements Factory<UpdateHasAlertError> {
  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider;

  // Unlike the two GPS checks imported from the permission package, this check belongs to the
  // alert use case package and is itself built from an AlertRepository, so the repository feeds
  // UpdateHasAlertError both directly and through this check.
  private final Provider<HasPushPermission> hasPushPermissionProvider;

  private final Provider<AlertRepository> alertRepositoryProvider;

  public UpdateHasAlertError_Factory(Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<HasPushPermission> hasPushPermissionProvider,
      Provider<AlertRepository> alertRepositoryProvider) {
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.hasBackgroundGpsPermissionProvider = hasBackgroundGpsPermissionProvider;
    this.hasPushPermissionProvider = hasPushPermissionProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public UpdateHasAlertError get() {
    // Each call resolves all four providers in field order before constructing, and this factory
    // caches none of them.
    return newInstance(hasGpsPermissionProvider.get(), hasBackgroundGpsPermissionProvider.get(), hasPushPermissionProvider.get(), alertRepositoryProvider.get());
  }

  public static UpdateHasAlertError_Factory create(
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<HasPushPermission> hasPushPermissionProvider,
      Provider<AlertRepository> alertRepositoryProvider) {
    return new UpdateHasAlertError_Factory(hasGpsPermissionProvider, hasBackgroundGpsPermissionProvider, hasPushPermissionProvider, alertRepositoryProvider);
  }

  public static UpdateHasAlertError newInstance(HasGpsPermission hasGpsPermission,
      HasBackgroundGpsPermission hasBackgroundGpsPermission, HasPushPermission hasPushPermission,
      AlertRepository alertRepository) {
    return new UpdateHasAlertError(hasGpsPermission, hasBackgroundGpsPermission, hasPushPermission, alertRepository);
  }
}
