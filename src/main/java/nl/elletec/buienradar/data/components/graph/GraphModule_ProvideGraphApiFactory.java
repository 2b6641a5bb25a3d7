/*
 * Obtains GraphApi for injection by delegating to GraphModule.provideGraphApi with an ApiFactory
 * from a provider. The module instance is fixed at construction, while the ApiFactory is fetched
 * on every get call. The static provideGraphApi makes the actual call and passes its result
 * through Dagger's non-null check.
 */
package nl.elletec.buienradar.data.components.graph;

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
public final class GraphModule_ProvideGraphApiFactory implements Factory<GraphApi> {
  private final GraphModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public GraphModule_ProvideGraphApiFactory(GraphModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public GraphApi get() {
    return provideGraphApi(module, apiFactoryProvider.get());
  }

  public static GraphModule_ProvideGraphApiFactory create(GraphModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new GraphModule_ProvideGraphApiFactory(module, apiFactoryProvider);
  }

  public static GraphApi provideGraphApi(GraphModule instance, ApiFactory apiFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null GraphApi stops here instead of reaching injected classes.
    return Preconditions.checkNotNullFromProvides(instance.provideGraphApi(apiFactory));
  }
}
