/*
 * Supplies GetWinterSports use cases to Dagger from the same WinterSportsRepository provider type
 * that the webcam factory in this package takes. get() resolves the provider and hands the
 * repository to newInstance, the single place that calls the GetWinterSports constructor.
 */
package nl.elletec.buienradar.domain.data.weather.wintersports.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.weather.wintersports.repository.WinterSportsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWinterSports_Factory implements Factory<GetWinterSports> {
  private final Provider<WinterSportsRepository> winterSportsRepositoryProvider;

  public GetWinterSports_Factory(
      Provider<WinterSportsRepository> winterSportsRepositoryProvider) {
    this.winterSportsRepositoryProvider = winterSportsRepositoryProvider;
  }

  @Override
  public GetWinterSports get() {
    return newInstance(winterSportsRepositoryProvider.get());
  }

  public static GetWinterSports_Factory create(
      Provider<WinterSportsRepository> winterSportsRepositoryProvider) {
    return new GetWinterSports_Factory(winterSportsRepositoryProvider);
  }

  /**
   * Works without a factory or provider, so the use case can be built directly around a repository
   * already in hand.
   */
  public static GetWinterSports newInstance(WinterSportsRepository winterSportsRepository) {
    return new GetWinterSports(winterSportsRepository);
  }
}
