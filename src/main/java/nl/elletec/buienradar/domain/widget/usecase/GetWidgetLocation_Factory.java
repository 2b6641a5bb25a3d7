/*
 * Dagger factory that assembles GetWidgetLocation from three other use cases: last known location,
 * location lookup by latitude and longitude, and the selected widget location. The factory stores
 * one provider for each. get() resolves all three at call time and passes them to newInstance, so
 * each get() yields a new GetWidgetLocation wired to whatever the providers return at that moment.
 */
package nl.elletec.buienradar.domain.widget.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.backgroundlocation.usecases.GetLastKnownLocation;
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWidgetLocation_Factory implements Factory<GetWidgetLocation> {
  /**
   * The three provider fields are set once in the constructor and never reassigned. The factory
   * holds no other state.
   */
  private final Provider<GetLastKnownLocation> lastKnownLocationProvider;

  private final Provider<GetLocationByLatLon> locationByLatLonProvider;

  private final Provider<GetSelectedWidgetLocation> selectedWidgetLocationProvider;

  public GetWidgetLocation_Factory(Provider<GetLastKnownLocation> lastKnownLocationProvider,
      Provider<GetLocationByLatLon> locationByLatLonProvider,
      Provider<GetSelectedWidgetLocation> selectedWidgetLocationProvider) {
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.locationByLatLonProvider = locationByLatLonProvider;
    this.selectedWidgetLocationProvider = selectedWidgetLocationProvider;
  }

  @Override
  public GetWidgetLocation get() {
    // Java evaluates arguments left to right, so the last-known-location provider is queried first
    // and the selected-widget-location provider last. The argument order must match the
    // GetWidgetLocation constructor. Because the three types differ, a swapped pair would not
    // compile.
    return newInstance(lastKnownLocationProvider.get(), locationByLatLonProvider.get(), selectedWidgetLocationProvider.get());
  }

  public static GetWidgetLocation_Factory create(
      Provider<GetLastKnownLocation> lastKnownLocationProvider,
      Provider<GetLocationByLatLon> locationByLatLonProvider,
      Provider<GetSelectedWidgetLocation> selectedWidgetLocationProvider) {
    return new GetWidgetLocation_Factory(lastKnownLocationProvider, locationByLatLonProvider, selectedWidgetLocationProvider);
  }

  /**
   * Can be called directly with ready-made use cases, for example in tests, bypassing providers
   * entirely.
   */
  public static GetWidgetLocation newInstance(GetLastKnownLocation lastKnownLocation,
      GetLocationByLatLon locationByLatLon,
      GetSelectedWidgetLocation selectedWidgetLocation) {
    return new GetWidgetLocation(lastKnownLocation, locationByLatLon, selectedWidgetLocation);
  }
}
