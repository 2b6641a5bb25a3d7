/*
 * Assembles RadarDefinitionDataRepository objects from five providers: an Android Context, the
 * RadarAPi, a RadarRequestMapper, the RadarGraphPreferenceService and a RadarDefinitionMapper. The
 * factory only holds the providers; get resolves each one and passes the results positionally to
 * newInstance, which calls the repository constructor. Because argument order carries the meaning,
 * the order in the constructor, create, get and newInstance must match the repository
 * constructor's parameter list.
 */
package nl.elletec.radargraph.data.radardefinition;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService;
import nl.elletec.radargraph.data.radar.RadarAPi;
import nl.elletec.radargraph.data.radar.RadarRequestMapper;
import nl.elletec.radargraph.data.radardefinition.mappers.RadarDefinitionMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarDefinitionDataRepository_Factory implements Factory<RadarDefinitionDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RadarAPi> radarAPiProvider;

  /**
   * Supplies the RadarRequestMapper passed as the repository's third constructor argument.
   */
  private final Provider<RadarRequestMapper> radarMapperProvider;

  private final Provider<RadarGraphPreferenceService> radarGraphPreferenceServiceProvider;

  private final Provider<RadarDefinitionMapper> radarDefinitionMapperProvider;

  public RadarDefinitionDataRepository_Factory(Provider<Context> contextProvider,
      Provider<RadarAPi> radarAPiProvider, Provider<RadarRequestMapper> radarMapperProvider,
      Provider<RadarGraphPreferenceService> radarGraphPreferenceServiceProvider,
      Provider<RadarDefinitionMapper> radarDefinitionMapperProvider) {
    this.contextProvider = contextProvider;
    this.radarAPiProvider = radarAPiProvider;
    this.radarMapperProvider = radarMapperProvider;
    this.radarGraphPreferenceServiceProvider = radarGraphPreferenceServiceProvider;
    this.radarDefinitionMapperProvider = radarDefinitionMapperProvider;
  }

  @Override
  public RadarDefinitionDataRepository get() {
    // All five providers are queried on every call, in parameter order, and nothing is cached, so
    // each call yields a new repository.
    return newInstance(contextProvider.get(), radarAPiProvider.get(), radarMapperProvider.get(), radarGraphPreferenceServiceProvider.get(), radarDefinitionMapperProvider.get());
  }

  public static RadarDefinitionDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<RadarAPi> radarAPiProvider, Provider<RadarRequestMapper> radarMapperProvider,
      Provider<RadarGraphPreferenceService> radarGraphPreferenceServiceProvider,
      Provider<RadarDefinitionMapper> radarDefinitionMapperProvider) {
    return new RadarDefinitionDataRepository_Factory(contextProvider, radarAPiProvider, radarMapperProvider, radarGraphPreferenceServiceProvider, radarDefinitionMapperProvider);
  }

  /**
   * Static entry that bypasses providers; callers must pass the dependencies in the same order as
   * the repository constructor.
   */
  public static RadarDefinitionDataRepository newInstance(Context context, RadarAPi radarAPi,
      RadarRequestMapper radarMapper, RadarGraphPreferenceService radarGraphPreferenceService,
      RadarDefinitionMapper radarDefinitionMapper) {
    return new RadarDefinitionDataRepository(context, radarAPi, radarMapper, radarGraphPreferenceService, radarDefinitionMapper);
  }
}
