/*
 * Builds `GetGraphWidget` objects for Dagger from six providers. The factory keeps the providers
 * rather than their values. Each `get()` call asks every provider for a value and then passes the
 * values to `newInstance`. `newInstance` calls the `GetGraphWidget` constructor with the arguments
 * in the same order. `create` only wraps the given providers in a new factory. `newInstance` can
 * also be called directly when the dependencies are already at hand.
 */
package nl.elletec.buienradar.domain.widget.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.backgroundlocation.usecases.GetLastKnownLocation;
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation;
import nl.elletec.radargraph.domain.graph.repository.GraphRepository;
import nl.elletec.radargraph.domain.location.IsInBounds;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGraphWidget_Factory implements Factory<GetGraphWidget> {
  // Providers are stored unresolved, so no dependency is requested when the factory is built, only
  // when `get()` runs.
  private final Provider<GetLastKnownLocation> lastKnownLocationProvider;

  private final Provider<GetLocationByLatLon> locationByLatLonProvider;

  private final Provider<GraphRepository> graphRepositoryProvider;

  private final Provider<GetSelectedWidgetLocation> selectedWidgetLocationProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  private final Provider<GetForecast> forecastProvider;

  public GetGraphWidget_Factory(
      Provider<GetLastKnownLocation> lastKnownLocationProvider,
      Provider<GetLocationByLatLon> locationByLatLonProvider,
      Provider<GraphRepository> graphRepositoryProvider,
      Provider<GetSelectedWidgetLocation> selectedWidgetLocationProvider,
      Provider<IsInBounds> isInBoundsProvider, Provider<GetForecast> forecastProvider) {
    // Each provider is kept exactly as passed; a null provider is not rejected here and only fails
    // once `get()` dereferences it.
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.locationByLatLonProvider = locationByLatLonProvider;
    this.graphRepositoryProvider = graphRepositoryProvider;
    this.selectedWidgetLocationProvider = selectedWidgetLocationProvider;
    this.isInBoundsProvider = isInBoundsProvider;
    this.forecastProvider = forecastProvider;
  }

  @Override
  public GetGraphWidget get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order on
    // every call, and nothing is cached between calls.
    return newInstance(lastKnownLocationProvider.get(), locationByLatLonProvider.get(), graphRepositoryProvider.get(), selectedWidgetLocationProvider.get(), isInBoundsProvider.get(), forecastProvider.get());
  }

  // Each call returns a separate factory over the given providers; unlike a no-argument factory
  // there is no shared instance to return.
  public static GetGraphWidget_Factory create(
      Provider<GetLastKnownLocation> lastKnownLocationProvider,
      Provider<GetLocationByLatLon> locationByLatLonProvider,
      Provider<GraphRepository> graphRepositoryProvider,
      Provider<GetSelectedWidgetLocation> selectedWidgetLocationProvider,
      Provider<IsInBounds> isInBoundsProvider, Provider<GetForecast> forecastProvider) {
    return new GetGraphWidget_Factory(lastKnownLocationProvider, locationByLatLonProvider, graphRepositoryProvider, selectedWidgetLocationProvider, isInBoundsProvider, forecastProvider);
  }

  // Static entry point taking already resolved dependencies; its parameter order must match the
  // `GetGraphWidget` constructor it forwards to.
  public static GetGraphWidget newInstance(GetLastKnownLocation lastKnownLocation,
      GetLocationByLatLon locationByLatLon, GraphRepository graphRepository,
      GetSelectedWidgetLocation selectedWidgetLocation, IsInBounds isInBounds,
      GetForecast forecast) {
    return new GetGraphWidget(lastKnownLocation, locationByLatLon, graphRepository, selectedWidgetLocation, isInBounds, forecast);
  }
}
