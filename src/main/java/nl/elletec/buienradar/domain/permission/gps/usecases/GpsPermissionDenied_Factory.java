/*
 * Creates GpsPermissionDenied use cases for Dagger, injecting a GpsPermissionRepository pulled
 * from the stored provider on each get(). The result is one of the inputs
 * GetGpsPermissionStatus_Factory passes on, alongside BackgroundGpsPermissionDenied, which is
 * built from the same repository type.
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
public final class GpsPermissionDenied_Factory implements Factory<GpsPermissionDenied> {
  private final Provider<GpsPermissionRepository> repositoryProvider;

  public GpsPermissionDenied_Factory(Provider<GpsPermissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No memoization: each call goes back to the provider and constructs a new object.
  @Override
  public GpsPermissionDenied get() {
    return newInstance(repositoryProvider.get());
  }

  public static GpsPermissionDenied_Factory create(
      Provider<GpsPermissionRepository> repositoryProvider) {
    return new GpsPermissionDenied_Factory(repositoryProvider);
  }

  public static GpsPermissionDenied newInstance(GpsPermissionRepository repository) {
    return new GpsPermissionDenied(repository);
  }
}
