/*
 * Builds RequestBackgroundLocationPermission use cases from two providers: one for a
 * GpsPermissionRepository and one for an EnsureBackgroundLocation use case from the
 * backgroundlocation package. Both are stored at construction and resolved only when get() runs,
 * which passes them to newInstance and so to the constructor. Nothing is cached, so each get()
 * produces a new object with freshly requested dependencies.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation;
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
})
public final class RequestBackgroundLocationPermission_Factory implements Factory<RequestBackgroundLocationPermission> {
  private final Provider<GpsPermissionRepository> repositoryProvider;

  // RequestGpsPermission_Factory also takes an EnsureBackgroundLocation provider, so the two
  // request factories share this dependency type.
  private final Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider;

  public RequestBackgroundLocationPermission_Factory(
      Provider<GpsPermissionRepository> repositoryProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ensureBackgroundLocationProvider = ensureBackgroundLocationProvider;
  }

  // By Java's left-to-right argument order, the repository provider is called before the
  // EnsureBackgroundLocation provider. If the first throws, the second never runs.
  @Override
  public RequestBackgroundLocationPermission get() {
    return newInstance(repositoryProvider.get(), ensureBackgroundLocationProvider.get());
  }

  public static RequestBackgroundLocationPermission_Factory create(
      Provider<GpsPermissionRepository> repositoryProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    return new RequestBackgroundLocationPermission_Factory(repositoryProvider, ensureBackgroundLocationProvider);
  }

  public static RequestBackgroundLocationPermission newInstance(
      GpsPermissionRepository repository, EnsureBackgroundLocation ensureBackgroundLocation) {
    return new RequestBackgroundLocationPermission(repository, ensureBackgroundLocation);
  }
}
