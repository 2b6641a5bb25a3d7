/*
 * Exposes, as a Dagger Factory, the ForecastApi that ForecastModule builds from an ApiFactory. The
 * module object is held directly, while the ApiFactory comes from a provider that is resolved on
 * each get.
 */
package nl.elletec.buienradar.data.components.forecast;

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
public final class ForecastModule_ProvideForecastApiFactory implements Factory<ForecastApi> {
  private final ForecastModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ForecastModule_ProvideForecastApiFactory(ForecastModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ForecastApi get() {
    return provideForecastApi(module, apiFactoryProvider.get());
  }

  public static ForecastModule_ProvideForecastApiFactory create(ForecastModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ForecastModule_ProvideForecastApiFactory(module, apiFactoryProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so a ForecastApi returned from here is never null.
   */
  public static ForecastApi provideForecastApi(ForecastModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideForecastApi(apiFactory));
  }
}
