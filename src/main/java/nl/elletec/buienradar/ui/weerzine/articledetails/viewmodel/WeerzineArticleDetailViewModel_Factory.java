/*
 * Builds WeerzineArticleDetailViewModel instances for Dagger from four providers: the Weerzine
 * repository, the advertisement provider, the time formatter and the adapter provider. create()
 * stores the providers in a new factory, and each get() call resolves them and passes the values
 * to newInstance(), which calls the view model's constructor in that same argument order.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.weerzine.articledetails.provider.WeerzineArticleDetailAdapterProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeerzineArticleDetailViewModel_Factory implements Factory<WeerzineArticleDetailViewModel> {
  // The four providers are held unresolved, so no dependency is fetched until get() is called.
  private final Provider<WeerzineRepository> repositoryProvider;

  private final Provider<AdvertisementProvider> advertisementProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<WeerzineArticleDetailAdapterProvider> adapterProviderProvider;

  public WeerzineArticleDetailViewModel_Factory(Provider<WeerzineRepository> repositoryProvider,
      Provider<AdvertisementProvider> advertisementProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<WeerzineArticleDetailAdapterProvider> adapterProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.advertisementProvider = advertisementProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.adapterProviderProvider = adapterProviderProvider;
  }

  @Override
  public WeerzineArticleDetailViewModel get() {
    // Each call asks every provider for a value again. Whether the view model shares those objects
    // with others therefore depends on how the providers are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), advertisementProvider.get(), timeFormatterProvider.get(), adapterProviderProvider.get());
  }

  // Unlike the no-argument factories elsewhere, this one has four dependencies and so returns a
  // new factory on every call.
  public static WeerzineArticleDetailViewModel_Factory create(
      Provider<WeerzineRepository> repositoryProvider,
      Provider<AdvertisementProvider> advertisementProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<WeerzineArticleDetailAdapterProvider> adapterProviderProvider) {
    return new WeerzineArticleDetailViewModel_Factory(repositoryProvider, advertisementProvider, timeFormatterProvider, adapterProviderProvider);
  }

  // Takes dependencies that are already resolved, so code that holds them can build the view model
  // without going through providers.
  public static WeerzineArticleDetailViewModel newInstance(WeerzineRepository repository,
      AdvertisementProvider advertisementProvider, TimeFormatter timeFormatter,
      WeerzineArticleDetailAdapterProvider adapterProvider) {
    return new WeerzineArticleDetailViewModel(repository, advertisementProvider, timeFormatter, adapterProvider);
  }
}
