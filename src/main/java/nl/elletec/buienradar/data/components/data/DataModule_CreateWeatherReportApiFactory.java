/*
 * Exposes DataModule's WeatherReportApi method as a Dagger Factory. Construction only records the
 * module and the ApiFactory provider. The ApiFactory is resolved when get() runs, and the static
 * helper null-checks the result.
 */
package nl.elletec.buienradar.data.components.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportApi;
import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_CreateWeatherReportApiFactory implements Factory<WeatherReportApi> {
  private final DataModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public DataModule_CreateWeatherReportApiFactory(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public WeatherReportApi get() {
    // Each call performs a fresh provider lookup and a fresh module call.
    return createWeatherReportApi(module, apiFactoryProvider.get());
  }

  public static DataModule_CreateWeatherReportApiFactory create(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new DataModule_CreateWeatherReportApiFactory(module, apiFactoryProvider);
  }

  // Can be called directly with a module and an ApiFactory, with no providers involved. It
  // delegates to instance.createWeatherReportApi and throws NullPointerException if that returns
  // null.
  public static WeatherReportApi createWeatherReportApi(DataModule instance,
      ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createWeatherReportApi(apiFactory));
  }
}
