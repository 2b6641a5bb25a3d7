/*
 * Exposes DataModule's TrafficApi method as a Dagger Factory. It stores the module and an
 * ApiFactory provider and combines them on each get().
 */
package nl.elletec.buienradar.data.components.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.data.traffic.TrafficApi;
import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_CreateTrafficApiFactory implements Factory<TrafficApi> {
  private final DataModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public DataModule_CreateTrafficApiFactory(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public TrafficApi get() {
    return createTrafficApi(module, apiFactoryProvider.get());
  }

  // Returns a new factory on each call. Its fields depend on the module and provider passed in, so
  // no shared holder is used.
  public static DataModule_CreateTrafficApiFactory create(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new DataModule_CreateTrafficApiFactory(module, apiFactoryProvider);
  }

  public static TrafficApi createTrafficApi(DataModule instance, ApiFactory apiFactory) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the injection target.
    return Preconditions.checkNotNullFromProvides(instance.createTrafficApi(apiFactory));
  }
}
