/*
 * Assembles GetAlertStatus for Dagger from six inputs: the foreground and background GPS
 * permission checks, the two matching denied use cases, the push-permission check from this
 * package and the AlertRepository. One provider per input is stored at construction, and get()
 * resolves all six and hands them to newInstance in a fixed order that mirrors the GetAlertStatus
 * constructor. UpdateHasAlertError_Factory draws on four of the same inputs, both permission
 * checks, push permission and the repository, and leaves out the two denied use cases.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.repository.AlertRepository;
import nl.elletec.buienradar.domain.permission.gps.usecases.BackgroundGpsPermissionDenied;
import nl.elletec.buienradar.domain.permission.gps.usecases.GpsPermissionDenied;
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
public final class GetAlertStatus_Factory implements Factory<GetAlertStatus> {
  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider;

  // HasPushPermission's constructor takes an AlertRepository, as HasPushPermission_Factory shows,
  // so the repository reaches GetAlertStatus both directly and through this check.
  private final Provider<HasPushPermission> hasPushPermissionProvider;

  private final Provider<AlertRepository> alertRepositoryProvider;

  // The two denied use cases come after the repository in the parameter list, apart from their
  // matching Has checks; anyone passing arguments by position must follow that layout rather than
  // grouping by permission.
  private final Provider<BackgroundGpsPermissionDenied> backgroundGpsPermissionDeniedProvider;

  private final Provider<GpsPermissionDenied> gpsPermissionDeniedProvider;

  public GetAlertStatus_Factory(Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<HasPushPermission> hasPushPermissionProvider,
      Provider<AlertRepository> alertRepositoryProvider,
      Provider<BackgroundGpsPermissionDenied> backgroundGpsPermissionDeniedProvider,
      Provider<GpsPermissionDenied> gpsPermissionDeniedProvider) {
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.hasBackgroundGpsPermissionProvider = hasBackgroundGpsPermissionProvider;
    this.hasPushPermissionProvider = hasPushPermissionProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.backgroundGpsPermissionDeniedProvider = backgroundGpsPermissionDeniedProvider;
    this.gpsPermissionDeniedProvider = gpsPermissionDeniedProvider;
  }

  @Override
  public GetAlertStatus get() {
    // All six providers are resolved on every call, in field order; if one of them throws,
    // construction stops and no GetAlertStatus is returned.
    return newInstance(hasGpsPermissionProvider.get(), hasBackgroundGpsPermissionProvider.get(), hasPushPermissionProvider.get(), alertRepositoryProvider.get(), backgroundGpsPermissionDeniedProvider.get(), gpsPermissionDeniedProvider.get());
  }

  // Only stores the six providers; none of them is resolved until get() is called on the returned
  // factory.
  public static GetAlertStatus_Factory create(Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<HasPushPermission> hasPushPermissionProvider,
      Provider<AlertRepository> alertRepositoryProvider,
      Provider<BackgroundGpsPermissionDenied> backgroundGpsPermissionDeniedProvider,
      Provider<GpsPermissionDenied> gpsPermissionDeniedProvider) {
    return new GetAlertStatus_Factory(hasGpsPermissionProvider, hasBackgroundGpsPermissionProvider, hasPushPermissionProvider, alertRepositoryProvider, backgroundGpsPermissionDeniedProvider, gpsPermissionDeniedProvider);
  }

  // Parameter order matches the GetAlertStatus constructor call below, and get() as well as any
  // direct caller must pass arguments in this same sequence.
  public static GetAlertStatus newInstance(HasGpsPermission hasGpsPermission,
      HasBackgroundGpsPermission hasBackgroundGpsPermission, HasPushPermission hasPushPermission,
      AlertRepository alertRepository,
      BackgroundGpsPermissionDenied backgroundGpsPermissionDenied,
      GpsPermissionDenied gpsPermissionDenied) {
    return new GetAlertStatus(hasGpsPermission, hasBackgroundGpsPermission, hasPushPermission, alertRepository, backgroundGpsPermissionDenied, gpsPermissionDenied);
  }
}
