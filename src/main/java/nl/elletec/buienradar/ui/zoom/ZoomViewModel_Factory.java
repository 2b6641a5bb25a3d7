/*
 * Builds ZoomViewModel instances from seven dependency providers, covering location lookup,
 * one-time GPS requests, radar bounds checks, legend and location-button mapping, and
 * advertisements. The instance method get resolves every provider on each call and passes the
 * results to newInstance, which calls the constructor directly. The static create wraps a set of
 * providers in a new factory.
 */
package nl.elletec.buienradar.ui.zoom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.usecases.RequestOneTimeGpsLocation;
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.zoom.mapper.ZoomLocationButtonDisplayMapper;
import nl.elletec.radargraph.domain.location.IsInBounds;
import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar;
import nl.elletec.radargraph.ui.view.radar.mapper.RadarLegendButtonMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZoomViewModel_Factory implements Factory<ZoomViewModel> {
  /**
   * Each provider is stored unresolved, so building the factory creates none of the dependencies;
   * nothing is fetched until get runs.
   */
  private final Provider<GetLocationByLatLon> locationByLatLonProvider;

  private final Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider;

  private final Provider<AdvertisementProvider> advertisementProvider;

  private final Provider<GetBoundsForRadar> boundsForRadarProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  private final Provider<ZoomLocationButtonDisplayMapper> locationButtonDisplayMapperProvider;

  private final Provider<RequestOneTimeGpsLocation> oneTimeGpsLocationProvider;

  /**
   * Arguments are stored as given with no checks, so a null provider only fails later, when get
   * calls it.
   */
  public ZoomViewModel_Factory(Provider<GetLocationByLatLon> locationByLatLonProvider,
      Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider,
      Provider<AdvertisementProvider> advertisementProvider,
      Provider<GetBoundsForRadar> boundsForRadarProvider, Provider<IsInBounds> isInBoundsProvider,
      Provider<ZoomLocationButtonDisplayMapper> locationButtonDisplayMapperProvider,
      Provider<RequestOneTimeGpsLocation> oneTimeGpsLocationProvider) {
    this.locationByLatLonProvider = locationByLatLonProvider;
    this.radarLegendButtonMapperProvider = radarLegendButtonMapperProvider;
    this.advertisementProvider = advertisementProvider;
    this.boundsForRadarProvider = boundsForRadarProvider;
    this.isInBoundsProvider = isInBoundsProvider;
    this.locationButtonDisplayMapperProvider = locationButtonDisplayMapperProvider;
    this.oneTimeGpsLocationProvider = oneTimeGpsLocationProvider;
  }

  /**
   * Calls each provider's get in constructor-parameter order, once per ZoomViewModel produced;
   * whether two view models share a dependency depends on how that provider is scoped, not on this
   * factory.
   */
  @Override
  public ZoomViewModel get() {
    return newInstance(locationByLatLonProvider.get(), radarLegendButtonMapperProvider.get(), advertisementProvider.get(), boundsForRadarProvider.get(), isInBoundsProvider.get(), locationButtonDisplayMapperProvider.get(), oneTimeGpsLocationProvider.get());
  }

  /**
   * Same result as calling the constructor with these seven providers.
   */
  public static ZoomViewModel_Factory create(Provider<GetLocationByLatLon> locationByLatLonProvider,
      Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider,
      Provider<AdvertisementProvider> advertisementProvider,
      Provider<GetBoundsForRadar> boundsForRadarProvider, Provider<IsInBounds> isInBoundsProvider,
      Provider<ZoomLocationButtonDisplayMapper> locationButtonDisplayMapperProvider,
      Provider<RequestOneTimeGpsLocation> oneTimeGpsLocationProvider) {
    return new ZoomViewModel_Factory(locationByLatLonProvider, radarLegendButtonMapperProvider, advertisementProvider, boundsForRadarProvider, isInBoundsProvider, locationButtonDisplayMapperProvider, oneTimeGpsLocationProvider);
  }

  /**
   * Builds a ZoomViewModel from seven already resolved dependencies without going through
   * providers; the argument order matches the ZoomViewModel constructor call below.
   */
  public static ZoomViewModel newInstance(GetLocationByLatLon locationByLatLon,
      RadarLegendButtonMapper radarLegendButtonMapper, AdvertisementProvider advertisementProvider,
      GetBoundsForRadar boundsForRadar, IsInBounds isInBounds,
      ZoomLocationButtonDisplayMapper locationButtonDisplayMapper,
      RequestOneTimeGpsLocation oneTimeGpsLocation) {
    return new ZoomViewModel(locationByLatLon, radarLegendButtonMapper, advertisementProvider, boundsForRadar, isInBounds, locationButtonDisplayMapper, oneTimeGpsLocation);
  }
}
