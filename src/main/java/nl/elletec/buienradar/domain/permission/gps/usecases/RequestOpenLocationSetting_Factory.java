/*
 * Creates RequestOpenLocationSetting use cases for Dagger around a GpsPermissionRepository, the
 * same repository type used by RequestLocationService, GpsPermissionDenied and the other request
 * factories in this package. The provider is kept from construction and read in get(), which
 * builds a new instance through newInstance on every call.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class RequestOpenLocationSetting_Factory implements Factory<RequestOpenLocationSetting> {
  private final Provider<GpsPermissionRepository> repositoryProvider;

  public RequestOpenLocationSetting_Factory(Provider<GpsPermissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestOpenLocationSetting get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestOpenLocationSetting_Factory create(
      Provider<GpsPermissionRepository> repositoryProvider) {
    return new RequestOpenLocationSetting_Factory(repositoryProvider);
  }

  // Bare construction for callers that already hold a repository; it bypasses the provider field.
  public static RequestOpenLocationSetting newInstance(GpsPermissionRepository repository) {
    return new RequestOpenLocationSetting(repository);
  }
}
