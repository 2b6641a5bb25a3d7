/*
 * Wraps DataModule's WinterSportsApi method in a Dagger Factory. It holds the module and an
 * ApiFactory provider and builds the API on demand in get().
 */
package nl.elletec.buienradar.data.components.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsApi;
import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_CreateWinterSportsApiFactory implements Factory<WinterSportsApi> {
  private final DataModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public DataModule_CreateWinterSportsApiFactory(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public WinterSportsApi get() {
    // Java evaluates apiFactoryProvider.get() before the helper runs, so a failure inside the
    // provider surfaces before the module is touched.
    return createWinterSportsApi(module, apiFactoryProvider.get());
  }

  public static DataModule_CreateWinterSportsApiFactory create(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new DataModule_CreateWinterSportsApiFactory(module, apiFactoryProvider);
  }

  // Used both by get() and by direct callers. A null from the module becomes a
  // NullPointerException instead of being returned.
  public static WinterSportsApi createWinterSportsApi(DataModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createWinterSportsApi(apiFactory));
  }
}
