/*
 * Supplies RequestLocationService objects to Dagger, each wrapping a GpsPermissionRepository taken
 * from the stored provider. get() resolves the repository at call time and forwards it to
 * newInstance, which calls the constructor, so nothing but the provider itself is shared between
 * calls.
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
public final class RequestLocationService_Factory implements Factory<RequestLocationService> {
  private final Provider<GpsPermissionRepository> repositoryProvider;

  public RequestLocationService_Factory(Provider<GpsPermissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestLocationService get() {
    return newInstance(repositoryProvider.get());
  }

  // Equivalent to the public constructor. The provider is neither resolved nor checked here, so
  // the repository's binding need not exist yet.
  public static RequestLocationService_Factory create(
      Provider<GpsPermissionRepository> repositoryProvider) {
    return new RequestLocationService_Factory(repositoryProvider);
  }

  public static RequestLocationService newInstance(GpsPermissionRepository repository) {
    return new RequestLocationService(repository);
  }
}
