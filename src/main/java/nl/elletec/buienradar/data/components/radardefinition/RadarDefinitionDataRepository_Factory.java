/*
 * Builds RadarDefinitionDataRepository objects for the Dagger graph from six providers: context,
 * full and lite radar APIs, request mapper, preference service and definition mapper. get() pulls
 * one value from each provider and hands them to newInstance, which calls the repository
 * constructor directly. create() wraps a set of providers in a new factory, and newInstance serves
 * callers that already hold the dependencies. The only state is the six provider references, fixed
 * at construction and read on each get().
 */
package nl.elletec.buienradar.data.components.radardefinition;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.preferences.PreferenceService;
import nl.elletec.buienradar.data.components.radar.RadarApi;
import nl.elletec.buienradar.data.components.radar.RadarLiteAPi;
import nl.elletec.buienradar.data.components.radar.RadarRequestMapper;
import nl.elletec.buienradar.data.components.radardefinition.mappers.RadarDefinitionMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarDefinitionDataRepository_Factory implements Factory<RadarDefinitionDataRepository> {
  /**
   * Each provider is read only when get() runs, never at construction. Whether a dependency is
   * shared or fresh per repository therefore depends on the provider passed in, not on this
   * factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RadarApi> radarApiProvider;

  private final Provider<RadarLiteAPi> radarLiteApiProvider;

  private final Provider<RadarRequestMapper> radarRequestMapperProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<RadarDefinitionMapper> radarDefinitionMapperProvider;

  public RadarDefinitionDataRepository_Factory(Provider<Context> contextProvider,
      Provider<RadarApi> radarApiProvider, Provider<RadarLiteAPi> radarLiteApiProvider,
      Provider<RadarRequestMapper> radarRequestMapperProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<RadarDefinitionMapper> radarDefinitionMapperProvider) {
    this.contextProvider = contextProvider;
    this.radarApiProvider = radarApiProvider;
    this.radarLiteApiProvider = radarLiteApiProvider;
    this.radarRequestMapperProvider = radarRequestMapperProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.radarDefinitionMapperProvider = radarDefinitionMapperProvider;
  }

  /**
   * Every call asks all six providers again and builds a new repository, so this factory caches
   * nothing itself. The argument order must match the repository constructor's parameter order:
   * context, radarApi, radarLiteApi, radarRequestMapper, preferenceService, radarDefinitionMapper.
   */
  @Override
  public RadarDefinitionDataRepository get() {
    return newInstance(contextProvider.get(), radarApiProvider.get(), radarLiteApiProvider.get(), radarRequestMapperProvider.get(), preferenceServiceProvider.get(), radarDefinitionMapperProvider.get());
  }

  /**
   * Returns a new factory on each call. It holds the given providers, so two create() calls with
   * the same providers give distinct but equivalent factories.
   */
  public static RadarDefinitionDataRepository_Factory create(
      Provider<Context> contextProvider, Provider<RadarApi> radarApiProvider,
      Provider<RadarLiteAPi> radarLiteApiProvider,
      Provider<RadarRequestMapper> radarRequestMapperProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<RadarDefinitionMapper> radarDefinitionMapperProvider) {
    return new RadarDefinitionDataRepository_Factory(contextProvider, radarApiProvider, radarLiteApiProvider, radarRequestMapperProvider, preferenceServiceProvider, radarDefinitionMapperProvider);
  }

  /**
   * Skips the providers and passes the arguments straight to the repository constructor in the
   * same order.
   */
  public static RadarDefinitionDataRepository newInstance(Context context, RadarApi radarApi,
      RadarLiteAPi radarLiteApi, RadarRequestMapper radarRequestMapper,
      PreferenceService preferenceService, RadarDefinitionMapper radarDefinitionMapper) {
    return new RadarDefinitionDataRepository(context, radarApi, radarLiteApi, radarRequestMapper, preferenceService, radarDefinitionMapper);
  }
}
