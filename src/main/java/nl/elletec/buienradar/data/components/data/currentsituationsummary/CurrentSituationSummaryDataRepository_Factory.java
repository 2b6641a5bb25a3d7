/*
 * Constructs CurrentSituationSummaryDataRepository from three dependencies: the summary API, a
 * shared ResponseMapper and a CurrentSituationSummaryMapper. Their providers are captured once in
 * create(), but they are only asked for values when get() runs. The actual construction goes
 * through newInstance(), which direct callers can use as well.
 */
package nl.elletec.buienradar.data.components.data.currentsituationsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;

/**
 * The Singleton scope is only recorded as metadata here. get() itself does no caching and
 * constructs a new repository on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentSituationSummaryDataRepository_Factory implements Factory<CurrentSituationSummaryDataRepository> {
  private final Provider<CurrentSituationSummaryApi> apiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<CurrentSituationSummaryMapper> mapperProvider;

  public CurrentSituationSummaryDataRepository_Factory(
      Provider<CurrentSituationSummaryApi> apiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<CurrentSituationSummaryMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CurrentSituationSummaryDataRepository get() {
    // The dependencies are resolved at call time, not when the factory is created, so a provider
    // only has to be able to deliver a value once the repository is requested.
    return newInstance(apiProvider.get(), responseMapperProvider.get(), mapperProvider.get());
  }

  public static CurrentSituationSummaryDataRepository_Factory create(
      Provider<CurrentSituationSummaryApi> apiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<CurrentSituationSummaryMapper> mapperProvider) {
    return new CurrentSituationSummaryDataRepository_Factory(apiProvider, responseMapperProvider, mapperProvider);
  }

  public static CurrentSituationSummaryDataRepository newInstance(CurrentSituationSummaryApi api,
      ResponseMapper responseMapper, CurrentSituationSummaryMapper mapper) {
    return new CurrentSituationSummaryDataRepository(api, responseMapper, mapper);
  }
}
