/*
 * Adapts DataModule's CurrentSituationSummaryApi method to Dagger's Factory interface. get()
 * fetches an ApiFactory from the stored provider and passes it, with the stored module, to a
 * static helper.
 */
package nl.elletec.buienradar.data.components.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryApi;
import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_CreateCurrentSituationSummaryApiFactory implements Factory<CurrentSituationSummaryApi> {
  private final DataModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  // Neither argument is checked for null here, so a null module or provider only fails later,
  // inside get().
  public DataModule_CreateCurrentSituationSummaryApiFactory(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public CurrentSituationSummaryApi get() {
    // Nothing is cached here: two get() calls invoke the module method twice and may return two
    // different API objects.
    return createCurrentSituationSummaryApi(module, apiFactoryProvider.get());
  }

  public static DataModule_CreateCurrentSituationSummaryApiFactory create(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new DataModule_CreateCurrentSituationSummaryApiFactory(module, apiFactoryProvider);
  }

  public static CurrentSituationSummaryApi createCurrentSituationSummaryApi(DataModule instance,
      ApiFactory apiFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() either returns a non-null API or throws.
    return Preconditions.checkNotNullFromProvides(instance.createCurrentSituationSummaryApi(apiFactory));
  }
}
