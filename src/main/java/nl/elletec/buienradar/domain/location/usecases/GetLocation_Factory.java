/*
 * Supplies GetLocation instances to Dagger from three providers: GetLocationByLatLon,
 * GetSingleLatLong from the GPS use case package, and GetLocationFallback. The factory only stores
 * the providers. Each get() resolves all three, left to right, and passes them to newInstance(),
 * which calls the three-argument constructor in that same order.
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLocation_Factory implements Factory<GetLocation> {
  private final Provider<GetLocationByLatLon> getLocationByLatLonProvider;

  private final Provider<GetSingleLatLong> getSingleLatLongProvider;

  /**
   * Third constructor argument; stored as a Provider like the others, so building a GetLocation
   * always resolves it, whether or not the built object later needs it.
   */
  private final Provider<GetLocationFallback> getLocationFallbackProvider;

  public GetLocation_Factory(Provider<GetLocationByLatLon> getLocationByLatLonProvider,
      Provider<GetSingleLatLong> getSingleLatLongProvider,
      Provider<GetLocationFallback> getLocationFallbackProvider) {
    this.getLocationByLatLonProvider = getLocationByLatLonProvider;
    this.getSingleLatLongProvider = getSingleLatLongProvider;
    this.getLocationFallbackProvider = getLocationFallbackProvider;
  }

  public static GetLocation_Factory create(
      Provider<GetLocationByLatLon> getLocationByLatLonProvider,
      Provider<GetSingleLatLong> getSingleLatLongProvider,
      Provider<GetLocationFallback> getLocationFallbackProvider) {
    return new GetLocation_Factory(getLocationByLatLonProvider, getSingleLatLongProvider, getLocationFallbackProvider);
  }

  /**
   * Argument order must match GetLocation's constructor; get() relies on the same order: lat/lon
   * lookup, then single lat/long, then fallback.
   */
  public static GetLocation newInstance(GetLocationByLatLon getLocationByLatLon,
      GetSingleLatLong getSingleLatLong, GetLocationFallback getLocationFallback) {
    return new GetLocation(getLocationByLatLon, getSingleLatLong, getLocationFallback);
  }

  /**
   * If any provider throws, the providers after it are not resolved and no GetLocation is built.
   */
  @Override
  public GetLocation get() {
    return newInstance(getLocationByLatLonProvider.get(), getSingleLatLongProvider.get(), getLocationFallbackProvider.get());
  }
}
