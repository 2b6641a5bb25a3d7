/*
 * Supplies RadarApi from RadarModule. The factory keeps the module instance and an ApiFactory
 * provider. Each get() fetches an ApiFactory and passes it to the module's createRadarApi. The
 * static createRadarApi wraps that call in a null check, so a null result fails at once instead of
 * entering the object graph.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RadarModule_CreateRadarApiFactory implements Factory<RadarApi> {
  // The module instance is kept because createRadarApi is called on it as an instance method.
  private final RadarModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RadarModule_CreateRadarApiFactory(RadarModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public RadarApi get() {
    return createRadarApi(module, apiFactoryProvider.get());
  }

  public static RadarModule_CreateRadarApiFactory create(RadarModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new RadarModule_CreateRadarApiFactory(module, apiFactoryProvider);
  }

  public static RadarApi createRadarApi(RadarModule instance, ApiFactory apiFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the RadarApi unchanged.
    return Preconditions.checkNotNullFromProvides(instance.createRadarApi(apiFactory));
  }
}
