/*
 * Supplies GraphDataRepository instances by resolving five dependencies from providers and passing
 * them to the repository constructor. The static create method wraps the providers in a new
 * factory. The get method resolves them at call time and hands them to newInstance, which takes
 * values that are already resolved. Nothing is cached, so each get asks every provider again and
 * returns a fresh repository.
 */
package nl.elletec.radargraph.data.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.data.utils.ResponseMapper;
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphDataRepository_Factory implements Factory<GraphDataRepository> {
  // Each dependency is held as a provider rather than a value, so resolution waits until get and
  // follows whatever scope that provider applies.
  private final Provider<GraphApi> graphApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<GraphMapper> graphMapperProvider;

  private final Provider<GraphRequestMapper> graphRequestMapperProvider;

  private final Provider<RadarGraphPreferences> radarGraphPreferencesProvider;

  public GraphDataRepository_Factory(Provider<GraphApi> graphApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<GraphMapper> graphMapperProvider,
      Provider<GraphRequestMapper> graphRequestMapperProvider,
      Provider<RadarGraphPreferences> radarGraphPreferencesProvider) {
    this.graphApiProvider = graphApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.graphMapperProvider = graphMapperProvider;
    this.graphRequestMapperProvider = graphRequestMapperProvider;
    this.radarGraphPreferencesProvider = radarGraphPreferencesProvider;
  }

  @Override
  public GraphDataRepository get() {
    // The providers are resolved left to right in the constructor's parameter order. A change to
    // the repository's parameters must be mirrored here, in create and in newInstance.
    return newInstance(graphApiProvider.get(), responseMapperProvider.get(), graphMapperProvider.get(), graphRequestMapperProvider.get(), radarGraphPreferencesProvider.get());
  }

  public static GraphDataRepository_Factory create(Provider<GraphApi> graphApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<GraphMapper> graphMapperProvider,
      Provider<GraphRequestMapper> graphRequestMapperProvider,
      Provider<RadarGraphPreferences> radarGraphPreferencesProvider) {
    return new GraphDataRepository_Factory(graphApiProvider, responseMapperProvider, graphMapperProvider, graphRequestMapperProvider, radarGraphPreferencesProvider);
  }

  // Callers that already hold concrete instances can build a repository directly through this
  // method. The get method also delegates here, so both paths construct the object the same way.
  public static GraphDataRepository newInstance(GraphApi graphApi, ResponseMapper responseMapper,
      GraphMapper graphMapper, GraphRequestMapper graphRequestMapper,
      RadarGraphPreferences radarGraphPreferences) {
    return new GraphDataRepository(graphApi, responseMapper, graphMapper, graphRequestMapper, radarGraphPreferences);
  }
}
