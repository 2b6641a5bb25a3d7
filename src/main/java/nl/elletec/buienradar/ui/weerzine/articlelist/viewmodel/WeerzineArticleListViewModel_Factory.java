/*
 * Builds WeerzineArticleListViewModel instances for Dagger. The factory holds three providers. On
 * each get call it pulls one repository, one article list provider and one advertisement provider
 * from them, then passes all three to newInstance, which calls the view model constructor. The
 * static create method only stores the providers, so nothing is resolved until get runs.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.weerzine.articlelist.provider.WeerzineArticleListProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeerzineArticleListViewModel_Factory implements Factory<WeerzineArticleListViewModel> {
  /**
   * Queried again on every get call, so each new view model receives whatever this provider
   * returns at that moment.
   */
  private final Provider<WeerzineRepository> repositoryProvider;

  private final Provider<WeerzineArticleListProvider> articleListProvider;

  private final Provider<AdvertisementProvider> advertisementProvider;

  public WeerzineArticleListViewModel_Factory(
      Provider<WeerzineRepository> repositoryProvider,
      Provider<WeerzineArticleListProvider> articleListProvider,
      Provider<AdvertisementProvider> advertisementProvider) {
    this.repositoryProvider = repositoryProvider;
    this.articleListProvider = articleListProvider;
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public WeerzineArticleListViewModel get() {
    // Providers are asked in constructor-argument order, so an exception from an earlier provider
    // means the later ones are never asked.
    return newInstance(repositoryProvider.get(), articleListProvider.get(), advertisementProvider.get());
  }

  public static WeerzineArticleListViewModel_Factory create(
      Provider<WeerzineRepository> repositoryProvider,
      Provider<WeerzineArticleListProvider> articleListProvider,
      Provider<AdvertisementProvider> advertisementProvider) {
    return new WeerzineArticleListViewModel_Factory(repositoryProvider, articleListProvider, advertisementProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * wrapping them in providers.
   */
  public static WeerzineArticleListViewModel newInstance(WeerzineRepository repository,
      WeerzineArticleListProvider articleListProvider, AdvertisementProvider advertisementProvider) {
    return new WeerzineArticleListViewModel(repository, articleListProvider, advertisementProvider);
  }
}
