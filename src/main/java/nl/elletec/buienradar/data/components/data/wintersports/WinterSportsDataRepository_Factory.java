/*
 * Creates WinterSportsDataRepository objects from a WinterSportsApi, a ResponseMapper and a
 * WinterSportsMapper, each held as a provider. Construction only stores the providers. get
 * resolves all three in constructor order and forwards them to newInstance, which also serves
 * callers that already have the dependencies. The WinterSportsMapper provider can be backed by
 * WinterSportsMapper_Factory, which needs a LocalDateTimeMapper.
 */
package nl.elletec.buienradar.data.components.data.wintersports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WinterSportsDataRepository_Factory implements Factory<WinterSportsDataRepository> {
  private final Provider<WinterSportsApi> winterSportsApiProvider;

  /**
   * Same ResponseMapper type that the traffic and weather report repository factories take.
   */
  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<WinterSportsMapper> winterSportsMapperProvider;

  public WinterSportsDataRepository_Factory(Provider<WinterSportsApi> winterSportsApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<WinterSportsMapper> winterSportsMapperProvider) {
    this.winterSportsApiProvider = winterSportsApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.winterSportsMapperProvider = winterSportsMapperProvider;
  }

  @Override
  public WinterSportsDataRepository get() {
    // Every call asks each provider again, so the repository gets whatever sharing policy those
    // providers apply. A throwing provider aborts before the constructor runs.
    return newInstance(winterSportsApiProvider.get(), responseMapperProvider.get(), winterSportsMapperProvider.get());
  }

  public static WinterSportsDataRepository_Factory create(
      Provider<WinterSportsApi> winterSportsApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<WinterSportsMapper> winterSportsMapperProvider) {
    return new WinterSportsDataRepository_Factory(winterSportsApiProvider, responseMapperProvider, winterSportsMapperProvider);
  }

  public static WinterSportsDataRepository newInstance(WinterSportsApi winterSportsApi,
      ResponseMapper responseMapper, WinterSportsMapper winterSportsMapper) {
    return new WinterSportsDataRepository(winterSportsApi, responseMapper, winterSportsMapper);
  }
}
