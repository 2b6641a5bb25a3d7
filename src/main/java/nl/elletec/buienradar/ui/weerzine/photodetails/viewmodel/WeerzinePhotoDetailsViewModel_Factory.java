/*
 * Supplies WeerzinePhotoDetailsViewModel instances by keeping a provider for each of its four
 * dependencies: the Weerzine repository, the advertisement provider, the photo-details list
 * provider and the mapper. Each get() resolves all four providers and forwards them to
 * newInstance, which calls the constructor. create() builds a new factory around a given set of
 * providers.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider.WeerzinePhotoDetailsListProvider;
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper.WeerzinePhotoDetailsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeerzinePhotoDetailsViewModel_Factory implements Factory<WeerzinePhotoDetailsViewModel> {
  /**
   * The providers are held rather than resolved, so creating dependencies is deferred until get().
   */
  private final Provider<WeerzineRepository> repositoryProvider;

  private final Provider<AdvertisementProvider> advertisementProviderProvider;

  private final Provider<WeerzinePhotoDetailsListProvider> listProviderProvider;

  private final Provider<WeerzinePhotoDetailsMapper> mapperProvider;

  public WeerzinePhotoDetailsViewModel_Factory(Provider<WeerzineRepository> repositoryProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider,
      Provider<WeerzinePhotoDetailsListProvider> listProviderProvider,
      Provider<WeerzinePhotoDetailsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.advertisementProviderProvider = advertisementProviderProvider;
    this.listProviderProvider = listProviderProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WeerzinePhotoDetailsViewModel get() {
    // Resolves the providers in constructor order on every call, so each call yields a new view
    // model. An exception from any provider stops construction.
    return newInstance(repositoryProvider.get(), advertisementProviderProvider.get(), listProviderProvider.get(), mapperProvider.get());
  }

  public static WeerzinePhotoDetailsViewModel_Factory create(
      Provider<WeerzineRepository> repositoryProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider,
      Provider<WeerzinePhotoDetailsListProvider> listProviderProvider,
      Provider<WeerzinePhotoDetailsMapper> mapperProvider) {
    return new WeerzinePhotoDetailsViewModel_Factory(repositoryProvider, advertisementProviderProvider, listProviderProvider, mapperProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it bypasses the providers
   * entirely.
   */
  public static WeerzinePhotoDetailsViewModel newInstance(WeerzineRepository repository,
      AdvertisementProvider advertisementProvider, WeerzinePhotoDetailsListProvider listProvider,
      WeerzinePhotoDetailsMapper mapper) {
    return new WeerzinePhotoDetailsViewModel(repository, advertisementProvider, listProvider, mapper);
  }
}
