/*
 * Obtains the RadarAPi binding by delegating to RadarModule.createRadarLiteApi with an ApiFactory.
 * The module object is stored directly, while the ApiFactory comes through a provider resolved on
 * each get. The static createRadarLiteApi then calls the module method and rejects a null result
 * before returning it.
 */
package nl.elletec.radargraph.data.radar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarModule_CreateRadarLiteApiFactory implements Factory<RadarAPi> {
  private final RadarModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RadarModule_CreateRadarLiteApiFactory(RadarModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public RadarAPi get() {
    return createRadarLiteApi(module, apiFactoryProvider.get());
  }

  public static RadarModule_CreateRadarLiteApiFactory create(RadarModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new RadarModule_CreateRadarLiteApiFactory(module, apiFactoryProvider);
  }

  public static RadarAPi createRadarLiteApi(RadarModule instance, ApiFactory apiFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null RadarAPi never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.createRadarLiteApi(apiFactory));
  }
}
