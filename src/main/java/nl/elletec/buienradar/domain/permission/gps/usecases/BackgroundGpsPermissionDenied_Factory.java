/*
 * Hands out BackgroundGpsPermissionDenied use cases to Dagger, each built on a
 * GpsPermissionRepository obtained from the stored provider. GetGpsPermissionStatus_Factory in
 * this package takes this type as one of its five inputs, so these objects can be created as part
 * of that larger construction.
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
public final class BackgroundGpsPermissionDenied_Factory implements Factory<BackgroundGpsPermissionDenied> {
  private final Provider<GpsPermissionRepository> repositoryProvider;

  public BackgroundGpsPermissionDenied_Factory(
      Provider<GpsPermissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Calls the repository provider first and the constructor second. If the provider throws, the
  // exception propagates and no object is built.
  @Override
  public BackgroundGpsPermissionDenied get() {
    return newInstance(repositoryProvider.get());
  }

  public static BackgroundGpsPermissionDenied_Factory create(
      Provider<GpsPermissionRepository> repositoryProvider) {
    return new BackgroundGpsPermissionDenied_Factory(repositoryProvider);
  }

  public static BackgroundGpsPermissionDenied newInstance(GpsPermissionRepository repository) {
    return new BackgroundGpsPermissionDenied(repository);
  }
}
