/*
 * Supplies GetLastSelectedRainTimeSpan objects: the factory keeps a RadarDefinitionRepository
 * provider, and every get() pulls a repository from it and passes it to newInstance, which calls
 * the constructor. create() makes a new factory on each call rather than sharing one.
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
public final class GetLastSelectedRainTimeSpan_Factory implements Factory<GetLastSelectedRainTimeSpan> {
  private final Provider<RadarDefinitionRepository> repositoryProvider;

  public GetLastSelectedRainTimeSpan_Factory(
      Provider<RadarDefinitionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastSelectedRainTimeSpan get() {
    // The provider is queried on every call, so whether repositories are shared between use cases
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetLastSelectedRainTimeSpan_Factory create(
      Provider<RadarDefinitionRepository> repositoryProvider) {
    return new GetLastSelectedRainTimeSpan_Factory(repositoryProvider);
  }

  public static GetLastSelectedRainTimeSpan newInstance(RadarDefinitionRepository repository) {
    return new GetLastSelectedRainTimeSpan(repository);
  }
}
