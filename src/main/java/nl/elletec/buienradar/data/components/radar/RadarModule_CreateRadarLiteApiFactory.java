/*
 * Produces the RadarLiteAPi for injection by calling RadarModule.createRadarLiteApi with an
 * ApiFactory from a provider. get fetches the ApiFactory on each call, and the static
 * createRadarLiteApi calls the module held since construction, so the module call can also be made
 * without a factory instance.
 */
package nl.elletec.buienradar.data.components.radar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarModule_CreateRadarLiteApiFactory implements Factory<RadarLiteAPi> {
  private final RadarModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RadarModule_CreateRadarLiteApiFactory(RadarModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public RadarLiteAPi get() {
    return createRadarLiteApi(module, apiFactoryProvider.get());
  }

  public static RadarModule_CreateRadarLiteApiFactory create(RadarModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new RadarModule_CreateRadarLiteApiFactory(module, apiFactoryProvider);
  }

  public static RadarLiteAPi createRadarLiteApi(RadarModule instance, ApiFactory apiFactory) {
    // The result passes through checkNotNullFromProvides, so a null from the module method becomes
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createRadarLiteApi(apiFactory));
  }
}
