/*
 * Exposes the GraphApi that GraphModule.provideGraphApi builds from an ApiFactory, adapting that
 * module method to Dagger's Factory interface. The module instance is held directly, while the
 * ApiFactory comes from a provider that is resolved on each get.
 */
package nl.elletec.radargraph.data.graph;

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
    "rawtypes"
})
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
    // If the module method returns null, Dagger's precondition check throws here instead of
    // letting null be injected into dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideGraphApi(apiFactory));
  }
}
