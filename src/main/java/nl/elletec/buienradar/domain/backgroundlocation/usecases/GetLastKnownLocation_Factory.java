/*
 * Produces GetLastKnownLocation use cases backed by a BackgroundLocationRepository. The factory
 * holds just that repository provider and defers the lookup to get(), which builds a new use case
 * each time through newInstance.
 */
package nl.elletec.buienradar.domain.backgroundlocation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLastKnownLocation_Factory implements Factory<GetLastKnownLocation> {
  private final Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider;

  public GetLastKnownLocation_Factory(
      Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider) {
    this.backgroundLocationRepositoryProvider = backgroundLocationRepositoryProvider;
  }

  @Override
  public GetLastKnownLocation get() {
    // The repository is fetched from the provider at this point, not when the factory was created.
    return newInstance(backgroundLocationRepositoryProvider.get());
  }

  public static GetLastKnownLocation_Factory create(
      Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider) {
    return new GetLastKnownLocation_Factory(backgroundLocationRepositoryProvider);
  }

  // Static path for callers that already have a repository instance and need no provider.
  public static GetLastKnownLocation newInstance(
      BackgroundLocationRepository backgroundLocationRepository) {
    return new GetLastKnownLocation(backgroundLocationRepository);
  }
}
