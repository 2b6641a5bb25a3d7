/*
 * Turns DataModule's WeatherStationApi method into a Dagger Factory. The constructor stores the
 * module and an ApiFactory provider, and get() resolves the provider, calls the module method and
 * rejects a null return.
 */
package nl.elletec.buienradar.data.components.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.data.weatherstation.WeatherStationApi;
import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_CreateWeatherStationApiFactory implements Factory<WeatherStationApi> {
  // Module instance whose createWeatherStationApi method does the actual building; every get()
  // call reuses it.
  private final DataModule module;

  // Held as a Provider rather than an ApiFactory, so the lookup waits until get() and repeats on
  // each call.
  private final Provider<ApiFactory> apiFactoryProvider;

  public DataModule_CreateWeatherStationApiFactory(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public WeatherStationApi get() {
    return createWeatherStationApi(module, apiFactoryProvider.get());
  }

  public static DataModule_CreateWeatherStationApiFactory create(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new DataModule_CreateWeatherStationApiFactory(module, apiFactoryProvider);
  }

  public static WeatherStationApi createWeatherStationApi(DataModule instance,
      ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createWeatherStationApi(apiFactory));
  }
}
