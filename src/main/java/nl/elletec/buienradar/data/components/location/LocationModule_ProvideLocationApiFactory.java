/*
 * Adapts LocationModule's provideLocationApi method to Dagger's Factory interface. The factory
 * keeps the module instance and an ApiFactory provider. Each get resolves the ApiFactory and calls
 * the module method through provideLocationApi, which rejects a null result.
 */
package nl.elletec.buienradar.data.components.location;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideLocationApiFactory implements Factory<LocationApi> {
  private final LocationModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public LocationModule_ProvideLocationApiFactory(LocationModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  // Calls the module method again on every request, so whether the returned API object is new
  // depends on the module.
  @Override
  public LocationApi get() {
    return provideLocationApi(module, apiFactoryProvider.get());
  }

  public static LocationModule_ProvideLocationApiFactory create(LocationModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new LocationModule_ProvideLocationApiFactory(module, apiFactoryProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
  // never receive a null LocationApi.
  public static LocationApi provideLocationApi(LocationModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApi(apiFactory));
  }
}
