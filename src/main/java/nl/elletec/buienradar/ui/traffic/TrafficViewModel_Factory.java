/*
 * Builds TrafficViewModel for Dagger from three providers: a refresh interval, the GetTraffic use
 * case and a detail display mapper. create only stores the providers. Each get resolves all three
 * at call time and passes them to newInstance, which returns a new view model on every call, so no
 * instance is kept here.
 */
package nl.elletec.buienradar.ui.traffic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.traffic.usecases.GetTraffic;
import nl.elletec.buienradar.ui.traffic.mapper.TrafficDetailDisplayMapper;
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficViewModel_Factory implements Factory<TrafficViewModel> {
  private final Provider<RefreshInterval> refreshIntervalProvider;

  private final Provider<GetTraffic> getTrafficProvider;

  private final Provider<TrafficDetailDisplayMapper> trafficDetailDisplayMapperProvider;

  public TrafficViewModel_Factory(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetTraffic> getTrafficProvider,
      Provider<TrafficDetailDisplayMapper> trafficDetailDisplayMapperProvider) {
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.getTrafficProvider = getTrafficProvider;
    this.trafficDetailDisplayMapperProvider = trafficDetailDisplayMapperProvider;
  }

  @Override
  public TrafficViewModel get() {
    // Providers are read in constructor order on every call. A provider that throws stops the call
    // before any view model is created.
    return newInstance(refreshIntervalProvider.get(), getTrafficProvider.get(), trafficDetailDisplayMapperProvider.get());
  }

  public static TrafficViewModel_Factory create(
      Provider<RefreshInterval> refreshIntervalProvider, Provider<GetTraffic> getTrafficProvider,
      Provider<TrafficDetailDisplayMapper> trafficDetailDisplayMapperProvider) {
    return new TrafficViewModel_Factory(refreshIntervalProvider, getTrafficProvider, trafficDetailDisplayMapperProvider);
  }

  // Static entry point for callers that already hold the three dependencies.
  public static TrafficViewModel newInstance(RefreshInterval refreshInterval,
      GetTraffic getTraffic, TrafficDetailDisplayMapper trafficDetailDisplayMapper) {
    return new TrafficViewModel(refreshInterval, getTraffic, trafficDetailDisplayMapper);
  }
}
