/*
 * Supplies the CurrentSituationSummaryApi by delegating to the module's createXlApi method with an
 * ApiFactory taken from a provider. The module object is fixed at creation, while a new ApiFactory
 * lookup and module call happen on every get().
 */
package nl.elletec.buienradar.data.components.data.currentsituationsummary;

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
public final class CurrentSituationSummaryModule_CreateXlApiFactory implements Factory<CurrentSituationSummaryApi> {
  // The module instance whose createXlApi method produces the API; the same instance is used for
  // every call.
  private final CurrentSituationSummaryModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public CurrentSituationSummaryModule_CreateXlApiFactory(CurrentSituationSummaryModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public CurrentSituationSummaryApi get() {
    return createXlApi(module, apiFactoryProvider.get());
  }

  public static CurrentSituationSummaryModule_CreateXlApiFactory create(
      CurrentSituationSummaryModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new CurrentSituationSummaryModule_CreateXlApiFactory(module, apiFactoryProvider);
  }

  public static CurrentSituationSummaryApi createXlApi(CurrentSituationSummaryModule instance,
      ApiFactory apiFactory) {
    // If the module method returns null, Dagger's Preconditions throws a NullPointerException
    // instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.createXlApi(apiFactory));
  }
}
