/*
 * Builds VideoPlayerViewModel objects for Dagger from three dependencies: a
 * DataRepositoryProvider, an AdvertisingIdProvider and an AppInfoProvider. The factory stores one
 * Provider per dependency. get() resolves all three and hands them to newInstance, which passes
 * them to the constructor in the same order. create() only stores the providers, so nothing is
 * resolved until get() runs.
 */
package nl.elletec.videoplayer.ui.videoplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.videoplayer.di.DataRepositoryProvider;
import nl.elletec.videoplayer.utils.AdvertisingIdProvider;
import nl.elletec.videoplayer.utils.AppInfoProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<DataRepositoryProvider> dataRepositoryProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  public VideoPlayerViewModel_Factory(Provider<DataRepositoryProvider> dataRepositoryProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Each provider is asked once per call, in the order data repository, advertising id, app
    // info. Whether each provider returns a shared or a new object depends on that dependency's
    // own scope, such as the Singleton scope recorded on AdvertisingIdProvider_Factory.
    return newInstance(dataRepositoryProvider.get(), advertisingIdProvider.get(), appInfoProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<DataRepositoryProvider> dataRepositoryProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new VideoPlayerViewModel_Factory(dataRepositoryProvider, advertisingIdProvider, appInfoProvider);
  }

  public static VideoPlayerViewModel newInstance(DataRepositoryProvider dataRepositoryProvider,
      AdvertisingIdProvider advertisingIdProvider, AppInfoProvider appInfoProvider) {
    return new VideoPlayerViewModel(dataRepositoryProvider, advertisingIdProvider, appInfoProvider);
  }
}
