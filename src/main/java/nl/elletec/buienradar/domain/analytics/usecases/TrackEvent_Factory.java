/*
 * Assembles TrackEvent use cases from four dependencies: an AnalyticsRepository, the IsTablet and
 * IsWatch checks, and GetTrackingInfo. Each dependency arrives as its own provider, stored at
 * construction. get() resolves all four at call time and passes them to newInstance, which calls
 * the TrackEvent constructor. create() and the public constructor take the same four providers in
 * the same order.
 */
package nl.elletec.buienradar.domain.analytics.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.AnalyticsRepository;
import nl.elletec.buienradar.domain.screen.usecases.IsTablet;
import nl.elletec.buienradar.domain.screen.usecases.IsWatch;
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackEvent_Factory implements Factory<TrackEvent> {
  // Providers rather than values are held, so nothing is resolved until get() runs, and each get()
  // resolves again.
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<IsTablet> isTabletProvider;

  private final Provider<IsWatch> isWatchProvider;

  private final Provider<GetTrackingInfo> getTrackingInfoProvider;

  public TrackEvent_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IsTablet> isTabletProvider, Provider<IsWatch> isWatchProvider,
      Provider<GetTrackingInfo> getTrackingInfoProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.isTabletProvider = isTabletProvider;
    this.isWatchProvider = isWatchProvider;
    this.getTrackingInfoProvider = getTrackingInfoProvider;
  }

  @Override
  public TrackEvent get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // repository, tablet, watch, tracking info. The argument positions must match the newInstance
    // parameter list.
    return newInstance(analyticsRepositoryProvider.get(), isTabletProvider.get(), isWatchProvider.get(), getTrackingInfoProvider.get());
  }

  public static TrackEvent_Factory create(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IsTablet> isTabletProvider, Provider<IsWatch> isWatchProvider,
      Provider<GetTrackingInfo> getTrackingInfoProvider) {
    return new TrackEvent_Factory(analyticsRepositoryProvider, isTabletProvider, isWatchProvider, getTrackingInfoProvider);
  }

  // Accepts already resolved dependencies, so a TrackEvent can be built without going through any
  // provider.
  public static TrackEvent newInstance(AnalyticsRepository analyticsRepository, IsTablet isTablet,
      IsWatch isWatch, GetTrackingInfo getTrackingInfo) {
    return new TrackEvent(analyticsRepository, isTablet, isWatch, getTrackingInfo);
  }
}
