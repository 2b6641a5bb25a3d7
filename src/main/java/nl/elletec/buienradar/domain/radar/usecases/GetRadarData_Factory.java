/*
 * Supplies GetRadarData objects for Dagger by holding a RadarRepository provider; get() resolves a
 * repository at call time and hands it to newInstance, which performs the construction.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.radar.repository.RadarRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRadarData_Factory implements Factory<GetRadarData> {
  private final Provider<RadarRepository> repositoryProvider;

  public GetRadarData_Factory(Provider<RadarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRadarData get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRadarData_Factory create(Provider<RadarRepository> repositoryProvider) {
    return new GetRadarData_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, skipping the provider.
   */
  public static GetRadarData newInstance(RadarRepository repository) {
    return new GetRadarData(repository);
  }
}
