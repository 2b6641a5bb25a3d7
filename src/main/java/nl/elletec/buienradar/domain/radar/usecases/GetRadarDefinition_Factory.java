/*
 * Supplies GetRadarDefinition objects from a RadarDefinitionRepository provider: get() resolves
 * the repository and forwards it to newInstance. create() returns a new factory on each call,
 * unlike the dependency-free factories that share one instance.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.radar.repository.RadarDefinitionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRadarDefinition_Factory implements Factory<GetRadarDefinition> {
  /**
   * Held instead of the repository itself, so resolution waits until get() runs.
   */
  private final Provider<RadarDefinitionRepository> repositoryProvider;

  public GetRadarDefinition_Factory(Provider<RadarDefinitionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRadarDefinition get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRadarDefinition_Factory create(Provider<RadarDefinitionRepository> repositoryProvider) {
    return new GetRadarDefinition_Factory(repositoryProvider);
  }

  public static GetRadarDefinition newInstance(RadarDefinitionRepository repository) {
    return new GetRadarDefinition(repository);
  }
}
