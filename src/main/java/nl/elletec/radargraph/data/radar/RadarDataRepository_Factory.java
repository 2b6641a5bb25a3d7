/*
 * Builds RadarDataRepository objects from a RadarImageMapper provider and a BitmapService
 * provider. Construction is deferred: the factory only keeps the providers. Each get call resolves
 * both of them and forwards the results to newInstance, which invokes the repository constructor
 * with the mapper first and the bitmap service second.
 */
package nl.elletec.radargraph.data.radar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.data.utils.BitmapService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarDataRepository_Factory implements Factory<RadarDataRepository> {
  private final Provider<RadarImageMapper> radarImageMapperProvider;

  private final Provider<BitmapService> bitmapServiceProvider;

  public RadarDataRepository_Factory(Provider<RadarImageMapper> radarImageMapperProvider,
      Provider<BitmapService> bitmapServiceProvider) {
    this.radarImageMapperProvider = radarImageMapperProvider;
    this.bitmapServiceProvider = bitmapServiceProvider;
  }

  @Override
  public RadarDataRepository get() {
    // The factory keeps no instance, so every get call constructs a new repository.
    return newInstance(radarImageMapperProvider.get(), bitmapServiceProvider.get());
  }

  public static RadarDataRepository_Factory create(
      Provider<RadarImageMapper> radarImageMapperProvider,
      Provider<BitmapService> bitmapServiceProvider) {
    return new RadarDataRepository_Factory(radarImageMapperProvider, bitmapServiceProvider);
  }

  public static RadarDataRepository newInstance(RadarImageMapper radarImageMapper,
      BitmapService bitmapService) {
    return new RadarDataRepository(radarImageMapper, bitmapService);
  }
}
